/*
 * Shows a list of TryHair items for one type and gender and forwards a tapped item to the hosting
 * HairActivity. newInstance packs the type, gender and a current TryHair into the arguments.
 * initView unpacks them and builds the adapter, and after that loadDataAfterView subscribes to the
 * view model's hairList before asking it to load. Each emitted list is then rebuilt by
 * updateHairList, which relies on mTryHair and mAdapter having been set in initView.
 */
package app.hair.list

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.hair.ui.TryHairSelectListener
import app.hair.ui.TryNameAdapter
import viewmodel.TryHairViewModel
import app.ui.binding.FragmentTryHairListBinding
import isay.bmoblib.appmm.hair.TryHair
import com.module.hair.ui.activity.HairActivity

class TryHairListFragment : BaseFragment() {
    private lateinit var mViewModel: TryHairViewModel

    private lateinit var mBinding: FragmentTryHairListBinding

    private lateinit var mType: String
    private var gender: Int = 0
    private lateinit var mTryHair: TryHair

    private lateinit var mAdapter: TryNameAdapter

    companion object {
        /**
         * 创建发型列表界面的实例
         *
         * @return TryHairListFragment
         */
        fun newInstance(type: String, gender: Int, tryHair: TryHair): TryHairListFragment {
            val fragment = TryHairListFragment()
            val arguments = Bundle()
            arguments.putString("key_type", type)
            arguments.putInt("key_gender", gender)
            arguments.putSerializable("key_data", tryHair)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this).get(TryHairViewModel::class.java)
    }

    override fun initView(view: View) {
        arguments?.let {
            mTryHair = it.getSerializable("key_data") as TryHair
            mType = it.getString("key_type", "")
            gender = it.getInt("key_gender", 0)
        }
        // The adapter receives the current item's name, and each click is routed through
        // notifyHairSelected to the activity.
        mAdapter = TryNameAdapter(mTryHair.name, object : TryHairSelectListener {
            override fun onClick(item: TryHair) {
                notifyHairSelected(item)
            }

        })
        mBinding.rvTryHairList.adapter = mAdapter
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTryHairListBinding.inflate(inflater)
        return mBinding.root
    }

    override fun loadDataAfterView() {
        super.loadDataAfterView()
        mViewModel.hairList.observe(this) {
            updateHairList(it)
        }
        mViewModel.loadHairList(mType, gender)
    }

    private fun updateHairList(list: List<TryHair>?) {
        val items = arrayListOf<TryHair>()
        // The current item goes first only when the type key equals its name. For example, type
        // "short" with name "short" gives [current, loaded...], and any other type gives just the
        // loaded items. A null list leaves only the current item, or an empty list.
        if (TextUtils.equals(mType, mTryHair.name)) {
            items.add(mTryHair)
        }
        list?.let {
            items.addAll(list)
        }
        mAdapter.setItems(items)
    }

    private fun notifyHairSelected(item: TryHair) {
        applyInHairActivity(item)
    }

    /**
     * 在所属的 HairActivity 中应用选中的发型
     *
     * @param hairBean
     */
    private fun applyInHairActivity(hairBean: TryHair) {
        val act = activity
        // Outside a HairActivity the selection is ignored. The other two applyHair arguments are
        // passed as null.
        if (act is HairActivity) {
            act.applyHair(hairBean, null, null)
        }
    }
}
