// Stand-in for Umeng one-click sign-in (com.umeng.umverify, needs a SIM and the operator's gateway):
// the look of the sign-in page; the values are kept by name, there is no page to show them.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each builder setter stores its value in a name-keyed map, and later calls overwrite earlier
 * ones. create() builds the config from a copy of that map, so changing the builder afterwards
 * leaves built configs unchanged, and getValues() returns that copy read-only.
 */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setNavHidden(boolean hidden) { return set("navHidden", hidden); }

        public Builder setStatusBarHidden(boolean hidden) { return set("statusBarHidden", hidden); }

        public Builder setNumberColor(int color) { return set("numberColor", color); }

        public Builder setNumFieldOffsetY_B(int offset) { return set("numFieldOffsetY_B", offset); }

        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }

        public Builder setSloganTextSize(int size) { return set("sloganTextSize", size); }

        public Builder setSloganOffsetY_B(int offset) { return set("sloganOffsetY_B", offset); }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return set("logBtnBackgroundDrawable", drawable); }

        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }

        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }

        public Builder setLogBtnOffsetY_B(int offset) { return set("logBtnOffsetY_B", offset); }

        public Builder setSwitchAccText(String text) { return set("switchAccText", text); }

        public Builder setSwitchAccTextColor(int color) { return set("switchAccTextColor", color); }

        public Builder setSwitchAccTextSize(int size) { return set("switchAccTextSize", size); }

        public Builder setSwitchOffsetY_B(int offset) { return set("switchOffsetY_B", offset); }

        public Builder setCheckedImgDrawable(Drawable drawable) { return set("checkedImgDrawable", drawable); }

        public Builder setAppPrivacyOne(String name, String url) { return set("appPrivacyOne", name + "|" + url); }

        public Builder setAppPrivacyTwo(String name, String url) { return set("appPrivacyTwo", name + "|" + url); }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new LinkedHashMap<>(values));
        }
    }
}
