package cn.zenbedex.android;

/**
 * 自动生成，切勿修改
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {
    }

    /**
     * animation相关属性资源，分为dialog进入和退出
     */
    public static final class anim {
        private anim() {
        }

        public static final int td_dialog_enter = 0x7f01004b;
        public static final int td_dialog_exit = 0x7f01004c;
    }

    /**
     * 图片资源
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int td_loading = 0x7f07023e;
    }

    public static final class id {
        private id() {
        }

        public static final int img = 0x7f09016a;
    }

    public static final class layout {
        private layout() {
        }

        public static final int td_simpledialog = 0x7f0c016a;
    }

    public static final class style {
        private style() {
        }

        /**
         * dialog动画效果
         */
        public static final int td_dialog_animation = 0x7f110327;
        /**
         * 非全屏幕的dialog样式
         */
        public static final int td_dialog_style = 0x7f110328;
    }
}
