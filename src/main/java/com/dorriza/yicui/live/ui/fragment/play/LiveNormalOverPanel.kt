/*
 * Exposes the inherited panel at its route for Hilt injection and adds nothing else.
 */
package com.dorriza.yicui.live.ui.fragment.play

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/play-over-fragment")
class LiveNormalOverPanel:Hilt_LiveNormalOverPanel(){

}
