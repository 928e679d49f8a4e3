/*
 * Reads and writes MGroupFunctionalityDTO as a JSON object with the keys idfunctionalitygroup,
 * idowner, name and state. fromJson matches each key by its index in options, keeps the values in
 * nullable locals and builds the DTO at the end, so key order does not matter. The id is required
 * and may not be null, while the other three fields accept null or may be left out. toJson always
 * writes the four keys in a fixed order.
 */
package com.renrotix.v4.mcore.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MGroupFunctionalityDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MGroupFunctionalityDTO>() {

    /**
     * The order of these names gives the indices 0 to 3 used in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idfunctionalitygroup", "idowner","name", "state")

    /**
     * The last argument names the property in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "idGroupFunctionality")
    /**
     * This adapter serves both idOwner and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "idOwner")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // The result "GeneratedJsonAdapter(MGroupFunctionalityDTO)" is 44 characters long, which
        // matches the capacity.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("MGroupFunctionalityDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MGroupFunctionalityDTO {
        var idGroupFunctionality: Long? = null
        var idOwner: Int? = null
        var name: String? = null
        var state: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails here, and the error names both the property and
                    // the JSON key.
                    idGroupFunctionality = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idGroupFunctionality", "idfunctionalitygroup", reader)
                }
                // An explicit null and an absent key both leave idOwner null.
                1 -> idOwner = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> state = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value wins because the locals are overwritten; an absent id
        // throws missingProperty.
        return MGroupFunctionalityDTO(
            idGroupFunctionality = idGroupFunctionality ?: throw Util.missingProperty("idGroupFunctionality", "idfunctionalitygroup", reader),
            idOwner = idOwner,
            name = name,
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value: MGroupFunctionalityDTO?) {
        // A null value is rejected here, so callers that need null must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idfunctionalitygroup")
        longAdapter.toJson(writer, value.idGroupFunctionality)
        writer.name("idowner")
        nullableIntAdapter.toJson(writer, value.idOwner)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
