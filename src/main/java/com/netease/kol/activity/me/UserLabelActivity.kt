/*
 * Guides the user through three label-picking screens that take turns in one container, then
 * submits the chosen label ids through the view model. onCreate inflates the layout, wires each
 * fragment's callbacks, and observes the view model's label tree to fill each screen's options. It
 * also observes the submit result to close the screen, then shows the first step and requests the
 * labels. The step callbacks share selectedLabelIds, which grows as the user moves forward.
 */
package com.netease.kol.activity.me

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.netease.kol.R
import com.netease.kol.adapter.me.LoveCreateGameAdapter
import com.netease.kol.fragment.me.CreateDirectionFragment
import com.netease.kol.fragment.me.LoveCreateGameFragment
import com.netease.kol.fragment.me.MainCreateFragment
import com.netease.kol.viewmodel.UserLabelViewModel
import com.netease.kolcommon.base.BaseGlobalActivity

class UserLabelActivity : BaseGlobalActivity() {
    private val viewModelLazy: Lazy<UserLabelViewModel> = viewModels<UserLabelViewModel>()
    /**
     * Each fragment is created once and reused, so the listeners set in init stay on the same
     * instance that replaceFragment later shows.
     */
    private val createGameFragment by lazy { LoveCreateGameFragment() }

    private val mainCreateFragment by lazy { MainCreateFragment() }
    private val createDirectionFragment by lazy { CreateDirectionFragment() }
    fun getUserLabelViewModel(): UserLabelViewModel = viewModelLazy.value

    /**
     * Swaps whatever is in fragment_container; no back-stack entry is added.
     */
    private fun replaceFragment(nextFragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, nextFragment)
            .commit()
    }

    // Steps: favourite games -> main creation -> creation direction; selected ids are collected and submitted at the end.
    private fun init() {
        // Skipping the first step moves on without adding any ids.
        createGameFragment.skipListener = {
            replaceFragment(
                mainCreateFragment
            )

        }
        createGameFragment.nextStepListener = {
            selectedLabelIds.addAll(it)
            replaceFragment(mainCreateFragment)

        }
        mainCreateFragment.mSkipListener = {
            replaceFragment(createDirectionFragment)

        }
        mainCreateFragment.nextStepListener = {
            selectedLabelIds.addAll(it)
            replaceFragment(createDirectionFragment)

        }
        // Final step: its ids are appended and the whole list is submitted; the screen closes only
        // when addTagResult reports 1.
        createDirectionFragment.createListener = {
            selectedLabelIds.addAll(it)
            getUserLabelViewModel().addUserTag(selectedLabelIds)
        }
        // Skipping the last step still submits ids gathered earlier; if none were gathered, the
        // screen closes without a request.
        createDirectionFragment.mSkipListener = {
            if (selectedLabelIds.isNotEmpty()) {
                getUserLabelViewModel().addUserTag(selectedLabelIds)
            } else {
                finish()
            }
        }
    }

    /**
     * Ids keep the order the steps added them, and ArrayList keeps repeats.
     */
    private val selectedLabelIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root must be a FrameLayout or the cast below throws.
        val rootView = layoutInflater.inflate(R.layout.activity_user_label, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FrameLayout)
        init()
        // Only the first top-level label of each type and its first matching second-level label
        // are used; for two PLAYER_CONTENT labels, the second is ignored. An empty list leaves
        // every screen unchanged.
        getUserLabelViewModel().userLabels.observe(this) {
            if (it.isNotEmpty()) {
                val contentList = it.filter { label -> label.type == "PLAYER_CONTENT" }
                if (contentList.isNotEmpty()) {
                    val contentLabel = contentList[0]
                    val gameList =
                        contentLabel.twoTags.filter { secondLabel -> secondLabel.type == "CREATIVE_GAME" }
                    if (gameList.isNotEmpty()) {
                        val gameLabels = gameList[0].threeTags
                        val createGameFragment = createGameFragment
                        // Reads the fragment's binding, so the games fragment's view must exist
                        // when labels arrive.
                        val adapter = createGameFragment.binding.loveGameRv.adapter as LoveCreateGameAdapter
                        adapter.labels.apply {
                            clear()
                            addAll(gameLabels)
                        }
                        // The whole list was replaced, so the entire adapter is refreshed.
                        adapter.notifyDataSetChanged()
                    }

                }
                val idList = it.filter { label -> label.type == "PLAYER_ID" }
                if (idList.isNotEmpty()) {
                    val idLabel = idList[0]
                    val platformList =
                        idLabel.twoTags.filter { secondLabel -> secondLabel.type == "CREATIVE_PLATFORM" }
                    if (platformList.isNotEmpty()) {
                        val platformLabels = platformList[0].threeTags
                        val createGameFragment = mainCreateFragment
                        // The contents are replaced in place, so the fragment keeps holding the
                        // same list object.
                        createGameFragment.platforms.apply {
                            clear()
                            addAll(platformLabels)
                        }
                    }
                    val typeList =
                        idLabel.twoTags.filter { secondLabel -> secondLabel.type == "CREATIVE_TYPE" }
                    if (typeList.isNotEmpty()) {
                        val typeLabels = typeList[0].threeTags
                        val createR = createDirectionFragment
                        createR.getDirectionList().apply {
                            clear()
                            createR.getDirectionList().addAll(typeLabels)
                        }
                    }
                }
            }
        }
        // Null or any value other than 1 leaves the user on the current step.
        getUserLabelViewModel().addTagResult.observe(this) {
            if (it != null && it == 1) {
                finish()
            }
        }

        // The first step is shown only after the listeners and observers are set, and labels are
        // requested last so the response reaches the observer.
        replaceFragment(createGameFragment)
        getUserLabelViewModel().getUserLabel()

    }
}
