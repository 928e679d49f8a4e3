/*
 * Reads and writes MFunctionalityDTO as a JSON object whose keys are lowercase names such as
 * idfunctionality and subfunc. Reading matches each key against a fixed option table by position
 * and stores the value in a local. It skips unknown keys and builds the DTO once the object ends.
 * Writing emits the ten names in the same order through the same typed adapters. The id is the
 * only field that must be present and non-null.
 */
package com.renrotix.v4.mcore.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Used to serialize/deserialize [MFunctionalityDTO].
 */
class MFunctionalityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MFunctionalityDTO>() {
    /**
     * The position of each name here is its branch number in fromJson, so any reordering or
     * insertion must be matched there; for example, "subfunc" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idfunctionality", "name", "color", "img",
        "subfunc", "idgroup", "groupname", "hasiniview", "type", "link")

    /**
     * This adapter is non-null and serves only the id, so a JSON null for idfunctionality is
     * reported as an unexpected null instead of being stored.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "idFunctionality")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Long, which lets a JSON null come back as null; it is
     * shared by subfunc, idgroup and hasiniview.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "subFunc")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MFunctionalityDTO").append(')')
    }

    /**
     * Each local starts as null, so a key missing from the input stays null, and a key that
     * appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): MFunctionalityDTO {
        var idFunctionality: Long? = null
        var name: String? = null
        var color: String? = null
        var img: String? = null
        var subFunc: Long? = null
        var idGroup: Long? = null
        var groupName: String? = null
        var hasIniView: Long? = null
        var type: Int? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idFunctionality = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idFunctionality", "idfunctionality", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                3 -> img = nullableStringAdapter.fromJson(reader)
                4 -> subFunc = nullableLongAdapter.fromJson(reader)
                5 -> idGroup = nullableLongAdapter.fromJson(reader)
                6 -> groupName = nullableStringAdapter.fromJson(reader)
                7 -> hasIniView = nullableLongAdapter.fromJson(reader)
                8 -> type = nullableIntAdapter.fromJson(reader)
                9 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader ends up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no idfunctionality key was seen, building the DTO fails with a missing-property
        // error, while every other absent field becomes null.
        return MFunctionalityDTO(
            idFunctionality = idFunctionality
                ?: throw Util.missingProperty("idFunctionality", "idfunctionality", reader),
            name = name,
            color = color,
            img = img,
            subFunc = subFunc,
            idGroup = idGroup,
            groupName = groupName,
            hasIniView = hasIniView,
            type = type,
            link = link
        )
    }

    /**
     * A null DTO is rejected here, so callers that must write null wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: MFunctionalityDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idfunctionality")
        longAdapter.toJson(writer, value.idFunctionality)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.name("subfunc")
        nullableLongAdapter.toJson(writer, value.subFunc)
        writer.name("idgroup")
        nullableLongAdapter.toJson(writer, value.idGroup)
        writer.name("groupname")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("hasiniview")
        nullableLongAdapter.toJson(writer, value.hasIniView)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
