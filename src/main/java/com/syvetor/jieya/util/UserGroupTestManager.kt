/*
 * Tests whether the current checksum value, as text, equals any entry in a delimited group string,
 * via one lazily created shared instance.
 */
package com.syvetor.jieya.util

import android.text.TextUtils
import unnamed.ChecksumUtils
import unnamed.LazyFactory
import unnamed.StringDecoder2

class UserGroupTestManager private constructor(){
    companion object {
        /**
         * The private constructor leaves this lazy value as the only source of instances.
         */
        private val userGroupTestManager = LazyFactory.create { UserGroupTestManager() }

        fun getInstance(): UserGroupTestManager {
            return userGroupTestManager.value
        }
    }

    /**
     * 判断参数中的测试组是否命中
     */
    fun isCurrentUserInGroup(groups:String?):Boolean{
        if(null == groups || TextUtils.isEmpty(groups)){
            return false
        }
        // Compared as text, so a value 7 matches entry "7" but not "07".
        val currentNum = ChecksumUtils.currentCheckValue().toString()
        try {
            // 按分隔符正则拆分，并去掉末尾的空项
            val gArr = groups.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for(g in gArr){
                if(currentNum == g){
                    return true
                }
            }
        }catch (e :Exception){

        }
        // Also reached when splitting throws, since the exception is swallowed.
        return false
    }
}
