/*
 * Turns each TopicPO in a list into a Topic by reflection; a non-list input, and any list element
 * that is not a TopicPO, comes back unchanged. For every parameter of the first Topic constructor
 * it reads the same-named value from the source and keeps it only when DataCopy reports a matching
 * type. It then builds the Topic and passes both objects to DataCopy.copyProperties.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.ktx.toUpperFirst
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.content.model.Topic
import com.dorriza.content.model.modelPO.TopicPO
import kotlin.reflect.KProperty1
import kotlin.reflect.full.createInstance

object TopicPoToTopicMapper : (Any) -> Any {
    override fun invoke(p1: Any): Any = if (p1 is List<*>) {
        p1.map {
            if (it is TopicPO) {
                // Empty, so every parameter is read from the TopicPO member with its own name.
                val fields = arrayOf<Pair<KProperty1<*, *>, KProperty1<*, *>>>()
                val primaryConstructor = Topic::class.constructors.first()
                val constructorArgs = primaryConstructor.parameters.map { param ->
                    val field = fields.firstOrNull { (_, target) -> target.name == param.name }?.first
                    param.type to (field?.name ?: param.name)
                }
                val targetObj = Topic::class
                val ctorArgs = ArrayList<Any?>()
                // Each pass adds exactly one entry, in the try or the catch, which keeps ctorArgs
                // aligned with the constructor's parameters.
                for ((type, fieldName) in constructorArgs) {
                    try {
                        val value = if (fieldName != null) {
                            val getter =
                                try {
                                    // Tries get plus toUpperFirst of the name, then a method named
                                    // exactly like the field; if both are missing, the catch below
                                    // adds null.
                                    it.javaClass.getMethod("get${fieldName.toUpperFirst()}")
                                } catch (e: Exception) {
                                    it.javaClass.getMethod(fieldName)
                                }
                            getter.invoke(it)
                        } else {
                            null
                        }
                        // Null values skip the check. Otherwise every '?' is stripped, e.g.
                        // kotlin.collections.List<kotlin.String?>? becomes
                        // kotlin.collections.List<kotlin.String>, and a mismatch also gives null.
                        ctorArgs.add(
                            value?.let { fieldValue ->
                                // Allow copy if the types differ only by nullability (e.g., String vs String?)
                                val targetKType = type.toString().replace("?", "")
                                val valueKType =
                                    fieldValue::class.qualifiedName.toString().replace("?", "")
                                val ktMatch =
                                    DataCopy.toKotlinTypeName(targetKType) == DataCopy.toKotlinTypeName(
                                        valueKType
                                    )
                                if (ktMatch) {
                                    fieldValue
                                } else {
                                    null
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // A parameter that can't be read is passed as null, keeping later arguments in place
                        ctorArgs.add(null)
                        if (fieldName != null) {
                            DataCopy.run { fieldName.logMissingField(it::class, targetObj) }
                        }
                    }
                }

                // With no constructor parameters at all, Topic is built through a constructor taking
                // no arguments.
                val targetInstance = if (ctorArgs.isEmpty()) {
                    Topic::class.createInstance()
                } else {
                    // This call is outside the try, so a constructor rejecting an argument, such
                    // as null for a non-nullable parameter, throws out of invoke.
                    primaryConstructor.call(*ctorArgs.toTypedArray()) as Any
                }
                @Suppress("UNCHECKED_CAST")
                DataCopy.copyProperties(it, targetInstance, fields as Array<Pair<KProperty1<TopicPO, *>, KProperty1<Any, *>>>, null)
                targetInstance
            } else {
                it
            }
        }
    } else {
        p1
    }
}
