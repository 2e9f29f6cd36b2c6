/*
 * Shows an about screen in Compose: a title bar, an intro card, and a card of app info rows for
 * version, update check, a policy page and an ICP record. onCreate gets a HomeViewModel and hands
 * it to ScreenContent. ScreenContent registers the version-control response source, observes the
 * resulting LiveData, and derives two things from it: the hasNewVersion flag and the update-row
 * label. The label lives in a MutableState passed down to AppInfoContainer, whose update row can
 * overwrite it on click; hasNewVersion is a plain field that the same click handler reads. The
 * policy and ICP rows check PermissionHelper first and request the permission instead of
 * navigating when it is missing.
 */
package com.netease.kol.activity.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.netease.kol.R
import com.netease.kol.activity.WebActivity2
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.VersionControl
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.HomeViewModel
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.PermissionHelper
import com.netease.ntunisdk.ngplugin.common.UrlOpener
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper

/**
 * Hosts the whole screen in Compose; every composable is a member function, so click handlers can
 * call finish, startActivity, showToast and getString on the activity directly.
 */
class AboutUsComposeActivity : BaseGlobalActivity() {
    /**
     * Written during composition in ScreenContent and read by the check-update click handler. It
     * is a plain field, not Compose state, so changing it never triggers recomposition by itself;
     * it stays false until a parsed version arrives.
     */
    var hasNewVersion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // viewModel() scopes the HomeViewModel to this activity, so recompositions and
            // configuration changes get the same instance and its LiveData.
            val viewModel: HomeViewModel = viewModel()
            ScreenContent(viewModel)
        }
    }

    /**
     * The viewModel parameter is nullable; when it is null, no source is registered,
     * versionControlState stays null, the label remains empty and hasNewVersion keeps its last
     * value.
     */
    @Composable
    fun ScreenContent(viewModel: HomeViewModel?) {
        viewModel?.run {
            // Wires the result of oldApi.getAppInitVersion() into versionControlLiveData, with
            // responseStateLiveData alongside. This sits in the composable body, so it runs on
            // every recomposition of ScreenContent.
            ApiResponseSourceHelper.addResponseSource(versionControlLiveData, oldApi.getAppInitVersion(), responseStateLiveData)
        }
        // observeAsState yields null until the LiveData emits, so the let block below is skipped
        // on the first frames.
        val versionControlState = viewModel?.versionControlLiveData?.observeAsState()
        // Holds the text at the end of the check-update row; remember keeps it across
        // recompositions, and both this parse and the row's click handler write to it.
        val versionCodeState = remember { mutableStateOf("") }

        versionControlState?.value?.let {
            // Stays empty when the version is missing, malformed or unparsable
            var versionCode = ""
            // Only a version with exactly one dash is parsed, e.g. "120-4.50.0" splits into
            // ["120", "4.50.0"]. A value such as "1-2-3" gives three parts and is skipped, so the
            // label stays empty and hasNewVersion is left unchanged.
            if (it.version != null && it.version.split("-").size == 2) {
                try {
                    // The numeric part before the dash is compared with 103. For "120-4.50.0", 103
                    // < 120 holds, so the label becomes "v4.50.0"; for "90-4.40.0" the check fails
                    // and the "newest" string is shown.
                    if (103 < it.version.split("-")[0].toInt()) {
                        hasNewVersion = true
                        versionCode = "v${it.version.split("-")[1]}"
                    } else {
                        hasNewVersion = false
                        versionCode = getString(R.string.str_setting_newest)
                    }
                } catch (e: Exception) {
                    Logger3.errorReporter.logError(e)
                }
            }
            // Runs whenever the observed value is non-null, which overwrites anything the click
            // handler set earlier once ScreenContent recomposes.
            versionCodeState.value = versionCode
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.bg_gray))
                .padding(top = 30.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The title bar sits outside the scrolling column, so it stays fixed while the cards
            // below scroll.
            TitleBar()
            Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top
            ) {
                IntroContainer()
                // Receives the state holders rather than plain values, so the update row can both
                // read and write the shared label.
                AppInfoContainer(viewModel, versionControlState, versionCodeState)
            }
        }
    }

    /**
     * A static card with the logo and an introduction text from resources; it does not depend on
     * the view model.
     */
    @Composable
    fun IntroContainer() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.app_intro_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(200.dp, 70.dp)
            )
            Text(
                text = stringResource(id = R.string.activity_new_message3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.text_content))
        }
    }

    /**
     * versionControlState and viewModel are accepted but not read in this body; only
     * versionCodeState and hasNewVersion drive the update row.
     */
    @Composable
    fun AppInfoContainer(
            viewModel: HomeViewModel?,
            versionControlState: State<VersionControl?>?,
            versionCodeState: MutableState<String>
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
                // Version
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.activity_new_message10),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.text)
                    )
                    // The right-hand version text is a fixed literal and does not come from
                    // versionControlState.
                    Text(
                        text = "v4.49.0",
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.text_hint)
                    )
                }
                // Each divider is inset 16.dp from the start, so the rule begins under the text
                // rather than at the card edge.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.line))

                // Check update
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // With no newer version, a tap shows the "newest" toast and resets the
                            // label to the "newest" string, which also replaces an empty label
                            // left by a failed parse. When hasNewVersion is true, the tap does
                            // nothing.
                            if (!hasNewVersion) {
                                showToast(getString(R.string.str_setting_newest_tip))
                                versionCodeState.value = getString(R.string.str_setting_newest)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.activity_new_message5),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.text)
                    )
                    // The weighted spacer takes the free width, pushing the label and arrow to the
                    // end of the row, since this row uses Arrangement.Start rather than
                    // SpaceBetween.
                    Spacer(Modifier.weight(1f))
                    Text(versionCodeState.value)
                    Image(
                        painter = painterResource(id = R.drawable.push_arrow),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.line))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // A first tap without the permission only requests it; the page opens
                            // on a later tap once hasPermission returns true.
                            if (!PermissionHelper.hasPermission(this@AboutUsComposeActivity))
                                PermissionHelper.requestPermission(this@AboutUsComposeActivity)
                            else {
                                // The page is opened through UrlOpener with the activity as
                                // context, not through WebActivity2 like the ICP row.
                                UrlOpener.openPolicyPage(this@AboutUsComposeActivity, "https://portal.example/static/children.html")
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.activity_new_message6),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.text)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.push_arrow),
                        contentDescription = null
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.line))

                // ICP
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Same permission gate as the policy row: the first tap requests, and
                            // a later tap navigates.
                            if (!PermissionHelper.hasPermission(this@AboutUsComposeActivity))
                                PermissionHelper.requestPermission(this@AboutUsComposeActivity)
                            else {
                                // WebActivity2 reads the target address from the "url" extra, so
                                // the key must match what that activity expects.
                                val intent = Intent(this@AboutUsComposeActivity, WebActivity2::class.java)
                                intent.putExtra("url", "https://beian.miit.gov.cn/")
                                startActivity(intent)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.icp),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.text)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.push_arrow),
                        contentDescription = null
                    )
                }
        }
    }

    /**
     * The back arrow is aligned to the start of the Box, and the centered title overlaps it,
     * padded 70.dp on both sides so the text keeps clear of the 40.dp icon and its 20.dp padding.
     */
    @Composable
    fun TitleBar() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.setting_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .size(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { finish() }
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 70.dp),
                text = stringResource(id = R.string.setting_item6),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.text)
            )
        }
    }
}
