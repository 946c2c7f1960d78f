/*
 * Pairs the permissions to request with an extra Bundle; createRequire builds one.
 */
package com.jalvolix.through.request

import android.os.Bundle

class ThroughRequire(val permissions: Array<String>, val extra: Bundle)

fun createRequire(permissions:Array<String>,extra:Bundle) = ThroughRequire(permissions, extra)
