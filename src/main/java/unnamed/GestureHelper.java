package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势处理类
 * 主要功能：
 * 1. 处理用户的触摸手势事件
 * 2. 支持点击、长按、滑动等多种手势的识别
 */
public class GestureHelper implements GestureDetector.OnGestureListener {
    /**
     * 手势探测器对象
     * 用来检测和处理各种触摸手势
     */
    private GestureDetector detector;

    /**
     * 构造函数
     * @param context 环境对象，用来初始化手势探测器
     */
    public GestureHelper(Context context) {
        // 使用上下文和监听器创建手势探测器实例
        detector = new GestureDetector(context, this);
    }

    /**
     * 处理触摸事件
     * 这个方法把收到的触摸事件传给手势探测器处理
     * @param event 触摸事件信息
     * @return 如果事件被消费了返回true，否则返回false
     */
    public boolean handleTouch(MotionEvent event) {
        // 告诉手势探测器处理这个触摸事件
        return detector.onTouchEvent(event);
    }

    /**
     * 手指按下时触发
     * @param e 触摸事件信息
     * @return 返回false
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // 不做特殊处理
        return false;
    }

    /**
     * 手指快速滑动后抬起时触发
     * @param e1 滑动开始时的触摸事件
     * @param e2 滑动结束时的触摸事件
     * @param velocityX 横向滑动的速度
     * @param velocityY 纵向滑动的速度
     * @return 一般返回false
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 不处理快速滑动，返回false让其他监听器处理
        return false;
    }

    /**
     * 手指长按时触发
     * @param e 长按时的触摸事件
     */
    @Override
    public void onLongPress(MotionEvent e) {
        // 不处理长按事件
    }

    /**
     * 手指在屏幕上拖动时触发
     * @param e1 滚动开始时的触摸事件
     * @param e2 当前位置的触摸事件
     * @param distanceX 横向移动的距离
     * @param distanceY 纵向移动的距离
     * @return 一般返回false
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // 不处理滚动事件
        return false;
    }

    /**
     * 手指按下但未松开，也未发生移动时触发
     * @param e 触摸事件信息
     */
    @Override
    public void onShowPress(MotionEvent e) {
        // 不处理按下事件
    }

    /**
     * 单击后手指离开屏幕时触发
     * @param e 触摸事件信息
     * @return 一般返回false
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // 不处理单击事件，返回false让其他监听器处理
        return false;
    }
}
