/*
 * A TemplateStyle holds at most one ColorDrawable, which is null until the builder sets it.
 */
package com.galverio.videoplayer.saxplayer;

import android.graphics.drawable.ColorDrawable;

/**
 * The look of a PVM_TemplateView, made with TemplateStyleBuilder.
 */
public class TemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundStyle() {
        return mainBackgroundColor;
    }

    public static class TemplateStyleBuilder {
        /**
         * The builder fills one shared instance, and build returns that same object. A
         * withMainBackground call made after build therefore changes the style that was already
         * handed out.
         */
        private final TemplateStyle styles = new TemplateStyle();

        public TemplateStyleBuilder withMainBackground(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public TemplateStyle build() {
            return styles;
        }
    }
}
