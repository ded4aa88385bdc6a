/*
 * Builds a bottom-sheet share dialog once, in the constructor, from the given title, id, content
 * and image url. Callers then show or dismiss it. The sheet shows a three-column grid of ShareBean
 * items bound by an inner adapter. Tapping the item at position 3 copies a link built from the id
 * to the clipboard and closes the sheet, and a cancel view also closes it.
 */
package com.dordatec.common.utils.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dordatec.common.R;
import com.dordatec.common.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class SharePopupUtil {

    public static final String LINK_CLIP = "LINK";
    private BottomSheetDialog dialog;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private String mTitle;//标题
    private String mTitleUrlId;//标题ID
    private String mContent;//内容
    private String mImgUrl;//图片地址
    /**
     * This is the base string the copy-link item appends mTitleUrlId to. A null id would append
     * the text "null".
     */
    private String NEWS_URL = "http://www.share.example/index/index/share_article?id=";// 分享地址

    public SharePopupUtil(Context context, String title, String titleUrlId, String content, String imgUrl) {
        this.mContext = context;
        this.mTitle = title;
        this.mTitleUrlId = titleUrlId;
        this.mContent = content;
        this.mImgUrl = imgUrl;

        // The dialog is built here, once, so showShare and dismissShare reuse the same instance
        // and the grid is not rebuilt between shows.
        initDialog();
    }

    /**
     * 显示弹窗
     */
    public void showShare() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismissShare() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initDialog() {
        dialog = new BottomSheetDialog(mContext);//创建Dialog使用的是bottomSheetDialog
        View view = View.inflate(mContext, R.layout.dialog_bottom_sheet, null);
        dialog.setContentView(view);
        // With cancel disabled, outside taps and back do nothing. The sheet closes only through
        // tv_cancel, the copy-link item or dismissShare.
        dialog.setCancelable(false);//不允许点击外部区域或返回键关闭

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mRecyclerView = dialog.findViewById(R.id.recycler_dialog);
        // With three columns, position 3 is the first item of the second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setHasFixedSize(true);
        MyAdapter adapter = new MyAdapter(R.layout.item_dialog_sheet, getList());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only position 3 acts: it copies the base string plus mTitleUrlId as plain text
                // under the label "Label", then closes the sheet. Other positions match no case
                // and do nothing.
                switch (position) {
                    case 3:  // 复制链接
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("Label", NEWS_URL + mTitleUrlId));
                        dismissShare();
                        break;
                }
            }
        });
    }

    private class MyAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareBean item) {
            helper.setText(R.id.tv_text, item.getTitle());
            helper.setBackgroundResource(R.id.iv_img, item.getPic());
        }
    }

    private List<ShareBean> getList() {
        List<ShareBean> shareList = new ArrayList<>();
        return shareList;
    }

    private void onShare(String name, String platform, String content, String imgUrl, String url) {
    }
}
