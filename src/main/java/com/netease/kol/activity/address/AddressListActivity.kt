/*
 * Lists addresses from AddressViewModel and lets the user pick, edit, delete or add one. onCreate
 * binds the views by hand, wires the clicks and the adapter listener, and observes the address
 * list and the deletion signal before it requests the first load. Adding and editing both go
 * through SaveAddressActivity, and an OK result reloads the list. A confirmed pick returns the
 * AddressBean under "key_data" with RESULT_OK and closes the screen.
 */
package com.netease.kol.activity.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.address.AddressListAdapter
import com.netease.kol.view.dialog.AddressConfirmDialog
import com.netease.kol.view.dialog.DeleteAddressConfirmDialog
import com.netease.kol.viewmodel.AddressViewModel
import com.netease.kol.vo.address.AddressBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.ImageListBinding2
import com.netease.ntunisdk.ngplugin.common.setOnClick

class AddressListActivity : BaseGlobalActivity() {

    /**
     * Assigned in onCreate only after every required view is found.
     */
    lateinit var mBinding: ImageListBinding2
    var adapter: AddressListAdapter? = null

    val viewModel by viewModels<AddressViewModel>()

    /**
     * Created as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads the list; a cancelled add or edit leaves the list as it is.
            viewModel.queryAddressList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is cast to LinearLayout below.
        val view = layoutInflater.inflate(R.layout.layout_address_list_activity, null, false)
        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.return_iv
        val returnIv = ViewBindings.findChildViewById<ImageView>(view, R.id.return_iv)
        if (returnIv != null) {
            // Each id is set before its lookup, so a failure leaves the missing view's id, e.g.
            // R.id.rvAddress when the list is absent.
            missingId = R.id.rvAddress
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAddress)
            if (recyclerView != null) {
                missingId = R.id.tvAddAddress
                val tvAddAddress = ViewBindings.findChildViewById<TextView>(view, R.id.tvAddAddress)
                if (tvAddAddress != null) {
                    missingId = R.id.text_view8_0c7a
                    // This view is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view8_0c7a) != null) {
                        val layout = view as LinearLayout
                        mBinding = ImageListBinding2(layout, returnIv, recyclerView, tvAddAddress)
                        setContentView(layout)
                        // Finishing without setResult gives the caller a cancelled result.
                        mBinding.image.setOnClick {
                            finish()
                        }
                        mBinding.title.setOnClick {
                            val intent = Intent(this,SaveAddressActivity::class.java)
                            resultLauncher.launch(intent)
                        }
                        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                        adapter = AddressListAdapter(object : AddressListAdapter.OnAddressActionListener{
                            override fun onAddressSelected(itemBean: AddressBean) {
                                // The result is set only inside the lambda given to
                                // AddressConfirmDialog.
                                AddressConfirmDialog(this@AddressListActivity,itemBean){
                                    val intent =  Intent()
                                    intent.putExtra("key_data",itemBean)
                                    setResult(Activity.RESULT_OK,intent)
                                    val message = getString(R.string.str_submit_success)
                                    showToast(message)
                                    finish()
                                }.show()
                            }

                            override fun onAddressEdit(itemBean: AddressBean) {
                                val intent = Intent(this@AddressListActivity, SaveAddressActivity::class.java)
                                // Same "key_data" key as the pick result; here it passes the bean
                                // to SaveAddressActivity for editing.
                                intent.putExtra("key_data", itemBean)
                                resultLauncher.launch(intent)
                            }

                            override fun onAddressDelete(itemBean: AddressBean, position: Int) {
                                DeleteAddressConfirmDialog(this@AddressListActivity) {
                                    // The list is refreshed by the deletedPosition observer, not
                                    // here.
                                    viewModel.deleteAddress(position, itemBean.id)
                                }.show()
                            }
                        })
                        mBinding.recyclerView.adapter = adapter

                        viewModel.addressList.observe(this,{
                            adapter?.setItems(it)
                        })

                        // The emitted position is ignored; any deletion triggers a full reload.
                        viewModel.deletedPosition.observe(this,{
                            viewModel.queryAddressList()
                        })
                        // First load, issued after both observers are attached.
                        viewModel.queryAddressList()
                        return
                    }
                }
            }
        }
        // Names the view recorded in missingId; reached only when a lookup failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
