/*
 * Runs the course-detail network requests in coroutines launched on viewModelScope, so each is
 * cancelled when the view model is cleared. The detail query publishes its result or failure
 * through two LiveData fields that the screen observes. Favoriting and rating report back through
 * caller callbacks instead, and the play report ignores both outcomes.
 */
package com.netease.kol.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.vo.CollectCourseBean
import com.netease.kol.vo.EvaluateCourseBean
import com.netease.kol.vo.SingleCourseBean
import com.netease.kol.vo.SingleCourseInfo
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class CourseDetailVM : BaseViewModel() {
    /**
     * Set only on a successful query, and each later success replaces the previous value.
     */
    val courseInfo = MutableLiveData<SingleCourseInfo>()
    /**
     * Holds the latest failed detail query; a later success does not clear it.
     */
    val loadFailure = MutableLiveData<NetFailResponse>()
    fun queryCourseDetail(courseId:Long) {
        viewModelScope.launch {
            fetchNetRequest({ api.queryCourse(SingleCourseBean(courseId)) }, {
                courseInfo.value = it
            }, {
                loadFailure.value = it
            }, false)
        }
    }

    fun playCourseDone(courseId: Long){
        viewModelScope.launch {
            // Both outcomes are ignored, so a failed play report is never shown to the user.
            fetchNetRequest({ api.playCourse(courseId) }, {

            }, {

            }, false)
        }
    }

    /**
     * Either callback may be null to skip that outcome; on success the caller gets the Int the
     * favor request returns.
     */
    fun collect(id:Long,actionCallback:((Int) -> Unit)?,failCallback:(() -> Unit)?){
        viewModelScope.launch {
            fetchNetRequest({ api.triggerFavorCourse(CollectCourseBean(id)) }, {
                actionCallback?.invoke(it)
            }, {
               failCallback?.invoke()
            }, false)
        }
    }

    fun evaluate(id: Long,score:Int,actionCallback:((Int) -> Unit)?,failCallback:(() -> Unit)?){
        viewModelScope.launch {
            fetchNetRequest({ api.addAppraiseCourse(EvaluateCourseBean(id,score)) }, {
                actionCallback?.invoke(it)
            }, {
                failCallback?.invoke()
                // The toast uses the application context because the view model holds no activity,
                // and it appears after the caller's failCallback has run.
                val context = App.appContext
                Toast.makeText(context,context.getString(R.string.toast_evaluate_fail),Toast.LENGTH_LONG).show()
            }, false)
        }
    }
}
