// Stand-in for Umeng one-click sign-in (com.umeng.umverify, needs a SIM and the operator's gateway):
// clicks on the sign-in page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
