/*
 * Shared loading-icon settings; UploadLoadingDialog shows an icon only when set.
 */
package com.dorriza.ui.model

import java.io.Serializable

object LoadingConfig : Serializable {
    var loadingIcon: Int? = null
    var loadingIconUrl: String? = null
}
