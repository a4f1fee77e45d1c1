package com.evmerex.ironrepulsorflashlightand;

/**
 * Resource identifiers for the contents of the res/ folder.
 */
public final class R {
    public static final class attr {
        /**
         * Default style for button bar buttons.
         * <p>May be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int buttonBarButtonStyle=0x7f010001;
        /**
         * Default style for button bars.
         * <p>May be a reference to another resource, in the form
         * "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or a theme attribute in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        /** Background of the fullscreen content overlays. */
        public static final int black_overlay=0x7f040000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class raw {
        public static final int evento_som=0x7f030000;
        public static final int um_tiro_completo=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        /**
     * Example string for sample content.
     */
        public static final int dummy_content=0x7f050001;
        /**
     * Example string for sample button text.
     */
        public static final int dummy_button=0x7f050002;
    }
    public static final class style {
        /**
            Base application theme, dependent on API level.
         */
        public static final int AppBaseTheme=0x7f060000;
        /**
            Application theme.
         */
        public static final int AppTheme=0x7f060001;
        /**  Base button bar style. */
        public static final int ButtonBar=0x7f060003;
        public static final int ButtonBarButton=0x7f060002;
        /**  Base activity theme for the fullscreen activity. */
        public static final int FullscreenTheme=0x7f060004;
    }
    public static final class styleable {
        /** 
         Attributes that map to specific button bar styles.
         */
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.evmerex.ironrepulsorflashlightand.R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
         */
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        /**
          <p>This symbol is the offset where the {@link com.evmerex.ironrepulsorflashlightand.R.attr#buttonBarButtonStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
         */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
    };
}
