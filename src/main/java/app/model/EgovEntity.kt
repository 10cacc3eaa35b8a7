package app.model

/**
 * Every field except primaryKey is nullable with a non-null default, so parsed data can still set
 * any of them to null. recordId marks the list a stored row came from (1: the services of a
 * category); primaryKey is the row key of the egov_list table.
 */
data class EgovEntity (val id : Int?=0, val title : String?="", val icon : String?="", val bgImage: String?="", val fontColor:String?="", val isMain:Int?=0, val order:Int?=0, val description:String?="", val isOneId:Boolean? = false, val status:String?="",val statusMessage:String?="", val recordId: Int=0, val primaryKey: Int=0)
