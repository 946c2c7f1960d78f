/*
 * Builds a ContentCategory from each persistence object by reflection. For each constructor
 * parameter it reads the same-named value through a getter and passes it only when its type name
 * matches. It then lets DataCopy copy properties across.
 */
package com.dorriza.content.api.repo

import com.dorriza.base.ktx.toUpperFirst
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.content.model.ContentCategory
import com.dorriza.content.model.modelPO.ContentCategoryPO

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlin.reflect.full.createInstance

object ContentCategoryMapper : (List<ContentCategoryPO>) -> List<ContentCategory> {

    override fun invoke(pos: List<ContentCategoryPO>): List<ContentCategory> {
        return pos.map { po ->

            val allMappingProperties: Array<Pair<KProperty1<*, *>, KProperty1<*, *>>> = emptyArray()

            val info = DataCopy

            // Each pair becomes (source property, target name); with the array empty, no parameter
            // is renamed.
            val mappings = allMappingProperties.mapNotNull { pair ->

                pair.second.name.let { name -> pair.first to name }
            }

            // The first declared constructor fixes which values are read and the order of args.
            val constructor: KFunction<ContentCategory> = ContentCategory::class.constructors.first()

            val targetClass: KClass<ContentCategory> = ContentCategory::class
            val args = ArrayList<Any?>()
            constructor.parameters.map { param ->

                val matchedMapping = mappings.firstOrNull { it.second == param.name }

                // A mapped parameter reads the source property's name; otherwise its own name, so
                // a parameter named title reads title.
                val targetPropName = matchedMapping?.first?.name ?: param.name
                if (targetPropName == null) {

                    param.type to param.name
                } else {

                    param.type to targetPropName
                }
            }.forEach { (type, propName) ->
                // A property that cannot be read or compared is skipped; a missing or mismatched value becomes null
                try {

                    val value = if (propName == null) null else {
                        // The get-prefixed accessor is tried first, then a method with the bare
                        // name; if both fail, the outer catch adds null.
                        val getter = po::class.java.let { clazz ->
                            try { clazz.getMethod("get${propName.toUpperFirst()}") } catch (e: Exception) { clazz.getMethod(propName) }
                        }
                        getter.invoke(po)
                    }

                    val typeMatched = if (value != null) {
                        // Nullability marks are stripped first, so a String? parameter can match a
                        // String value.
                        info.toKotlinTypeName(type.toString().replace("?", "")) == info.toKotlinTypeName(value::class.qualifiedName.toString().replace("?", ""))
                    } else false
                    args.add(if (typeMatched) value else null)
                } catch (e: Exception) {
                    if (propName != null) {
                        info.run { propName.logMissingField(po::class, targetClass) }
                    }
                    args.add(null)
                }
            }

            // A constructor with no parameters goes through createInstance; otherwise args holds
            // one value per parameter, in order.
            val data: ContentCategory = if (args.isEmpty()) ContentCategory::class.createInstance() else constructor.call(
                *args.toTypedArray())

            @Suppress("UNCHECKED_CAST")
            info.copyProperties(po, data, allMappingProperties.copyOf() as Array<Pair<KProperty1<ContentCategoryPO, *>, KProperty1<ContentCategory, *>>>, null)
            data
        }
    }
}
