/*
 * Holds one role type: a key, empty by default, plus optional text.
 */
package com.dorriza.role.model

class RoleType {
    var key:String=""
    var name:String?=null
    var desc:String?=null

    var icon:String?=null
}
