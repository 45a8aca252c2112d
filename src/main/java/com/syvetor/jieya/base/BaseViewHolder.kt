/*
 * Base RecyclerView holder that keeps a module name and order and reports whether its item is
 * within the visible range of a LinearLayoutManager list, and whether it is shown completely.
 * checkViewFullVisible builds on checkViewInListVisible, then measures the item's local visible
 * rectangle. onBind, onResume and onScrollStop all go through trackModuleShow, which defers its
 * work onto the item view's message queue.
 */
package com.syvetor.jieya.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder2

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val TAG: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    //模块名称
    var moduleName: String? = null

    //模块所在排序
    var moduleOrder = 0

    /**
     * Must be assigned by the owner; while it is null, both visibility checks return false.
     */
    var recyclerView: RecyclerView? = null

    private var callOnBindTrackModuleShow = true


    //是否在列表布局范围内可见
    fun checkViewInListVisible(): Boolean {
        recyclerView ?: return false
        val layoutManager = recyclerView?.layoutManager
        // Only linear layout managers, including grids that extend them, are handled; any other
        // manager yields false.
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val currentViewPosition = layoutPosition
            val firstText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + firstVisibleItemPosition
            val lastText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + lastVisibleItemPosition
            val currentText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + currentViewPosition
            // layoutPosition is NO_POSITION when the holder is not currently laid out.
            if (currentViewPosition == RecyclerView.NO_POSITION) {
                return false
            } else if (lastVisibleItemPosition > currentViewPosition) {
                //由于最后一个view显示不全，说明前面的view一定可见
                return true
            } else if (currentViewPosition >= firstVisibleItemPosition && currentViewPosition <= lastVisibleItemPosition) {
                // Reached only when the position equals the last visible one (e.g. first 3, last
                // 7, current 7), because smaller positions returned true earlier.
                return true
            }
        }
        return false
    }


    fun checkViewFullVisible(): Boolean {
        if (!checkViewInListVisible()) {
            return false
        }
        val visibleRect = Rect()
        // Fills visibleRect in the view's own coordinates and returns false when no part of the
        // view is visible.
        val visibleRectLocal: Boolean = itemView.getLocalVisibleRect(visibleRect)
        val visibleRectText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + visibleRectLocal
        if (visibleRectLocal) {
            val visibleRectLocalHeight: Int = visibleRect.height()
            val bottomText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + visibleRect.bottom
            val viewMeasuredHeight = itemView.measuredHeight
            val heightText = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + viewMeasuredHeight
            // The item counts as fully visible when the visible rectangle reaches its bottom edge:
            // with height 200, bottom 200 passes and bottom 150 means 50 px are clipped. A zero
            // height never counts.
            if (viewMeasuredHeight > 0 && visibleRect.bottom >= viewMeasuredHeight) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                return true
            }
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        return false
    }


    fun onScrollStop() {
        trackModuleShow()
    }

    open fun onBind(position: Int) {
        trackModuleShow()
    }

    open fun onResume() {
        trackModuleShow()
    }

    fun trackModuleShow() {
        // post defers the check until the current UI-thread work, such as layout, has finished.
        itemView.post {
            if (callOnBindTrackModuleShow) {
            }
        }
    }
}
