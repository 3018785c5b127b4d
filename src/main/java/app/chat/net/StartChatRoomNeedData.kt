/*
 * Holds the values needed to open a chat room: the follow flag, room name and image, the live
 * room, host and game ids, and the game name. equals and hashCode both use all eight fields, so
 * two instances with the same values act as one key in hash-based collections.
 */
package app.chat.net

class StartChatRoomNeedData (
    val isFollow:Boolean,
    val chatRoomName:String,
    val chatRoomImage:String,
    val liveRoomId:String,
    val hostId:String,
    val gameId:String,
    val gameName:String,
    val draralorRoomId:String){
    /**
     * True for the same reference, or for another instance whose eight fields all match; any other
     * type or null gives false.
     */
    override fun equals(other: Any?): Boolean {
        return  if(this === other){
            true
        }else{
            if(other !is StartChatRoomNeedData){
                false
            }else{
                val o = other as StartChatRoomNeedData?
                isFollow == o!!.isFollow &&
                        chatRoomName == o.chatRoomName &&
                        chatRoomImage == o.chatRoomImage &&
                        liveRoomId == o.liveRoomId &&
                        hostId == o.hostId &&
                        gameId == o.gameId &&
                        gameName == o.gameName &&
                        draralorRoomId == o.draralorRoomId
            }
        }
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash seeded from the flag: false starts at 0, true at 1, then
        // each string field is folded in, in declaration order.
        var result = if (isFollow) 1 else 0
        result = 31 * result + chatRoomName.hashCode()
        result = 31 * result + chatRoomImage.hashCode()
        result = 31 * result + liveRoomId.hashCode()
        result = 31 * result + hostId.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + draralorRoomId.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartChatRoomNeedDataBean(isFollow=$isFollow, chatRoomName=$chatRoomName, chatRoomImage=$chatRoomImage, liveRoomId=$liveRoomId, hostId=$hostId, gameId=$gameId, gameName=$gameName, draralorRoomId=$draralorRoomId)"
    }
}
