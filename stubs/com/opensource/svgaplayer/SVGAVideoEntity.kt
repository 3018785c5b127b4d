// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer.SVGAVideoEntity), a
// library no registry serves. Decoding the SVGA format is a renderer's job, not rebuilt: the entity
// holds the fetched bytes and plays as a single frame.
package com.opensource.svgaplayer

class SVGAVideoEntity(val bytes: ByteArray) {
    val frames = 1
    val fps = 20
}
