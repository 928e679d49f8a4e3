/*
 * Serializable plan analysis grouping five lists of deductible, coverage, network and clinic
 * entries; the no-argument constructor leaves all five lists empty.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAnalyzePlan(
        val averageDeductibles: List<MAverageDeductible>,
        val averageCovered: List<MAverageCovered>,
        val attentionNet: List<MAttentionNet>,
        val averageClinics: List<MAverageClinics>,
        val totalClinics: List<MTotalClinics>
) : Serializable{
        constructor () : this(emptyList(), emptyList(), emptyList(), emptyList(),emptyList())
}
