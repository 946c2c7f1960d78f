/*
 * Maps page IDs for page start and end tracking events; both id switches hold only an else branch,
 * so every event and id maps to null.
 */
package com.dorriza.yicui

import com.dorriza.base.model.PagePoint
import com.dorriza.base.power.buriedPoint.BuriedPointMapCallback

object MyBuriedPointMapCallback:BuriedPointMapCallback {
   override fun mapPageId(eventType: String, id:Int, agrs: PagePoint?):String?{

        return when(eventType) {

            "onPageStart" ->{//页面加载时调用需要映射id的方法

                when(id){

                    else ->null
                }
            }

            "onPageEnd" ->{//页面销毁时调用需要映射id的方法

                when(id){

                    else ->null
                }
            }

            else ->null
        }
    }
}
