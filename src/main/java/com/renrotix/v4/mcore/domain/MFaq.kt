/*
 * Serializable question and answer pair with its id.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MFaq(val id: Long, val question: String, val answer: String) : Serializable
