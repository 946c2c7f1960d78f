/*
 * Checks how Config.resolveError turns a throwable into an ApiError plus an HTTP status code. It
 * covers HTTP failures, a lookup failure wrapped in a cancellation, messages packed by
 * joinWithMessage and plain exceptions. It also checks that a custom Config.errorMapper takes
 * precedence over the built-in mapping.
 */
package com.dorriza.base

import com.dorriza.base.ktx.joinWithMessage
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class ConfigResolveErrorTest {

    @After
    fun tearDown() {
        // Config is shared global state, so a mapper left set here would override the built-in
        // mapping in every later test.
        Config.errorMapper = null
    }

    @Test
    fun httpExceptionKeepsItsStatusAsCode() {
        // A retrofit 503 response is expected to come back as error code 503 and HTTP code 503.
        val (error, httpCode) = Config.resolveError(HttpException(Response.error<Any>(503, "".toResponseBody())))
        assertEquals(503, error.code)
        assertEquals(503, httpCode)
    }

    @Test
    fun unknownHostAlsoUnderCancellationMapsToUnknownHost() {
        val direct = Config.resolveError(UnknownHostException("x"))
        // The UnknownHostException is only the cause here, so the expected unknownHost code means
        // resolveError looks past the CancellationException to its cause.
        val wrapped = Config.resolveError(CancellationException("c").apply { initCause(UnknownHostException("x")) })
        assertSame(ErrorCode.unknownHost, direct.first.errorCode)
        assertSame(ErrorCode.unknownHost, wrapped.first.errorCode)
        // Failures that carry no HTTP response are expected to report HTTP code 400.
        assertEquals(400, direct.second)
    }

    @Test
    fun joinedMessageGivesTitleAndCodeOtherwise400() {
        // joinWithMessage packs the 502 response and the title into one message, and resolveError
        // is expected to split them back into the title, status 502 and code 502.
        val joined = IOException(joinWithMessage(Response.error<Any>(502, "".toResponseBody()), "网关错误"))
        val (error, httpCode) = Config.resolveError(joined)
        assertEquals("网关错误", error.message)
        assertEquals(502, httpCode)
        assertEquals(502, error.code)

        val plain = Config.resolveError(IllegalStateException("坏了"))
        assertEquals("坏了", plain.first.message)
        assertEquals(400, plain.second)
    }

    @Test
    fun errorMapperWinsOverBuiltInMapping() {
        // The mapper returns the same ApiError for any throwable, yet the HTTP code is still
        // expected to be 400.
        Config.errorMapper = { ApiError("自定义", ErrorCode.fail) }
        val (error, httpCode) = Config.resolveError(UnknownHostException("x"))
        assertSame(ErrorCode.fail, error.errorCode)
        assertEquals(400, httpCode)
    }
}
