/*
 * Bundles search filters as strings, each defaulting to "-1".
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

data class MSearchParameters(
    val date: String = "-1",
    val startHour: String = "-1",
    val endHour: String = "-1",
    val providers: String = "-1",
    val specialties: String = "-1",
)
