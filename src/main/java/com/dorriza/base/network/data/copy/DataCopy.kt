/*
 * Copies values between two objects by reflection. copyProperties pairs each one-argument setter
 * on the target with a get or is getter on the source, renaming through the names pairs and
 * converting mismatched types through overrideFunc, then hands off to copyFields for public
 * fields. A failed name is logged through logMissingField, never thrown. toPropertyName and
 * toKotlinTypeName normalize names so Kotlin and Java spellings compare equal.
 */
package com.dorriza.base.network.data.copy

import android.util.Log
import com.dorriza.base.ktx.toLowerFirst
import com.dorriza.base.ktx.toUpperFirst
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

internal object DataCopy {

    /**
     * 复制 字段 对象
     */
    fun <S : Any, T : Any> copyFields(
        source: S,
        target: T,
    ) {
        // Each public target field takes the value of the source's public field with the same
        // name; a missing field or an incompatible value is logged and skipped.
        target.javaClass.fields.forEach {
            try {
                val sourceField = source.javaClass.getField(it.name)
                it.set(target, sourceField.get(source))
            } catch (e: Exception) {
                it.name.logMissingField(
                    source = source::class,
                    target = target::class
                )
            }
        }
    }

    /**
     * 获取自定义 Properties 对象
     * [overrideFunc] 在出现类型不一致时 通过该lambda 函数获取映射对象
     * 在当前target 方法 setXxx 的命名格式，反射获取 需要指定的属性名 如果返回null默认赋值null
     */
    fun <S : Any, T : Any> copyProperties(
        source: S,
        target: T,
        names: Array<Pair<KProperty1<S, *>, KProperty1<T, *>>>,
        overrideFunc: ((source: Any) -> Any?)?,
    ) {
        target.javaClass.methods
            .filter { it.name.startsWith("set") && it.parameterTypes.size == 1 }
            .forEach {
                // For example, setUserName yields userName, the name used for matching and lookup.
                val name = it.name.replace("set", "").toLowerFirst()
                val type = it.parameterTypes[0].name
                // Target property names are normalized first, so a Boolean target property
                // isActive, whose setter is setActive, matches the name active.
                val pair = names.find { it.second.name.toPropertyName() == name }
                val sourceName = pair?.first?.name ?: name
                val propertyName = sourceName.toPropertyName()

                try {
                    // Tries the getX getter first and falls back to isX, which Kotlin generates
                    // for properties whose names start with is.
                    val method = try {
                        source.javaClass.getMethod("get" + propertyName.toUpperFirst())
                    } catch (e: Exception) {
                        source.javaClass.getMethod("is" + propertyName.toUpperFirst())
                    }
                    val sourceValue = method.invoke(source)
                    val value = if (sourceValue == null) {
                        null
                    } else {
                        // Despite the names, sourceType is the setter's parameter type and
                        // targetType is the runtime class of the value.
                        val sourceType = toKotlinTypeName(type.replace("?", ""))
                        val targetType =
                            toKotlinTypeName(
                                sourceValue::class.qualifiedName.toString()
                                    .replace("?", "")
                            )
                        // int and java.lang.Integer both map to kotlin.Int, so such values pass as
                        // they are; otherwise a value that the parameter cannot accept goes to
                        // overrideFunc, or becomes null when overrideFunc is absent.
                        if (sourceType != targetType && !it.parameterTypes[0].isInstance(sourceValue)) {
                            overrideFunc?.invoke(sourceValue)
                        } else {
                            sourceValue
                        }
                    }
                    // If there is no getter, or the invocation fails, the catch block logs the
                    // name and this setter is skipped.
                    it.invoke(target, value)
                } catch (e: Exception) {
                    sourceName.logMissingField(
                        source = source::class,
                        target = target::class
                    )
                }
            }
        // Runs after the setters, so a public field with the same name is written last.
        copyFields(
            source = source,
            target = target,
        )
    }

    /**
     * 打印 缺失字段日志
     */
    fun <S : Any, T : Any> String.logMissingField(
        source: KClass<S>,
        target: KClass<T>
    ) {
        val className = source.simpleName
        val comeTo = target.simpleName
        // Lists the names of the source's first constructor parameters in the log as a hint.
        val errorParams = source.constructors.first().parameters.map { it.name }
        Log.i(
            "copyData Info",
            "\n$comeTo.$this is non-existent, con't find \"$this\" for $className${if (errorParams.isEmpty()) "" else "($errorParams)"} ," +
                    "Please set \"$className::Field to $comeTo::$this\" in the parameter list"
        )
    }

    /**
     * Removes a leading is and lowercases the next letter, so isActive becomes active; other names
     * are returned unchanged.
     */
    private fun String.toPropertyName(): String {
        return if (startsWith("is")) {
            substring(2).toLowerFirst()
        } else {
            this
        }
    }

    /**
     * Maps primitive and boxed Java names to Kotlin names; any other name is returned unchanged.
     */
    fun toKotlinTypeName(name: String): String {
        return when (name) {
            "int",
            "java.lang.Integer" -> "kotlin.Int"
            "float",
            "java.lang.Float" -> "kotlin.Float"
            "double",
            "java.lang.Double" -> "kotlin.Double"
            "java.lang.String" -> "kotlin.String"
            "boolean",
            "java.lang.Boolean" -> "kotlin.Boolean"
            "long",
            "java.lang.Long" -> "kotlin.Long"
            "short",
            "java.lang.Short" -> "kotlin.Short"
            "char",
            "java.lang.Char" -> "kotlin.Char"
            else -> name
        }
    }

}
