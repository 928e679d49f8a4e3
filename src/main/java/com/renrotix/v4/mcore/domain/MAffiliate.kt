/*
 * Serializable affiliate record with identity, document, plan and password data; its no-argument
 * constructor fills placeholders such as -1 ids, empty strings and no plans.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAffiliate(val id: Long,
                      val relationship: String,
                      val lastName: String,
                      val motherLastName: String,
                      val name: String,
                      val docType: String,
                      val docNum: String,
                      val numPlans: Long,
                      val plans: List<MPlan>,
                      val changedPassword: Int,
                      val certificateNum: String) : Serializable {
    constructor() : this (-1,"","","","","","",0,emptyList(),-1,"")
    /**
     * True only when changedPassword is 0; for example 1 or the default -1 give false.
     */
    fun isChangePassword(): Boolean {
        return changedPassword == 0
    }
}
