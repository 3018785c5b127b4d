/*
 * Declares an empty interface with no members that any class can implement.
 */
package app.api

interface ApiMarker
