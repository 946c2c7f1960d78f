package com.dorriza.user.ui.fragment.edit

import com.dorriza.base.power.upload.JbAfterUploadEvent

/**
 * The after-upload step of the edit-info page: the uploaded addresses go back unchanged.
 */
object EditUserUploadEvent : JbAfterUploadEvent
