// Stand-in for LiveDataBus's NoObserverParams (the app names it only g.m.a.d): the value an
// observer receives for an event posted with a tag and no value.
package g.m.a

class d
