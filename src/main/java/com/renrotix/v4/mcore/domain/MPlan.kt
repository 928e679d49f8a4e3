/*
 * Serializable record of an insurance plan, with insurer, company and broker ids, image and color
 * strings, and start and end dates kept as text.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MPlan(val id: Long,
                 val plan: String,
                 val insurerId: Long,
                 val insurer: String,
                 val img: String,
                 val emergencyNumber: String,
                 val companyId: Long,
                 val company: String,
                 val idBroker: Long,
                 val brokerImg: String,
                 val companyImg: String,
                 val companyColor: String,
                 val dateStart: String,
                 val dateEnd: String,
                 val businessIdLocation: Int
):Serializable{
    /**
     * No-argument form sets all ids and businessIdLocation to -1 and all strings to empty.
     */
    constructor() : this(-1, "", -1, "", "", "", -1, "", -1, "", "", "", "", "", -1)
}
