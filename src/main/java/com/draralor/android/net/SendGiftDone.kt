/*
 * Can be called through its invoke operator, but the body is empty, so a call does nothing.
 */
package com.draralor.android.net

class SendGiftDone {

    operator fun invoke(){
        
    }
}
