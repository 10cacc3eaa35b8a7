package app.model

/**
 * Every field except primaryKey is nullable with a non-null default, so parsed data can still set
 * any of them to null.
 */
data class EgovEntity (val primaryKey: Int=0, val id : Int?=0, val title : String?="", val icon : String?="", val bg_image: String?="", val font_color:String?="", val is_main:Int?=0, val order:Int?=0, val description:String?="", val isOneId:Boolean? = false, val status:String?="",val statusMessage:String?="")
