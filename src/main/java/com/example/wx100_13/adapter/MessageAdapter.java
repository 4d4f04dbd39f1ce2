/*
 * Binds Tencent IM conversations to list rows that show a user's avatar and nick, an unread badge,
 * the time of the last message and a preview of its content. Each row decodes the first element of
 * the last message as JSON into a MyMessage. The three-argument convert handles both full binds
 * and payload refreshes, and a payload refresh skips the image reload. The two-argument convert
 * does a full bind through bindUser.
 */
package com.example.wx100_13.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.wx100_13.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.util.DateUtil;

import base.util.JsonUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    /**
     * Used for Glide.with, so image loads follow the lifecycle of whatever context the caller
     * passes in.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        TIMMessage lastMsg = item.getLastMsg();
        // The first element of the last message must be a TIMCustomElem. Its bytes are decoded
        // with the platform default charset into the JSON that MyMessage is parsed from.
        String data = new String(((TIMCustomElem) lastMsg.getElement(0)).getData());
        MyMessage message = JsonUtils.fromJson(data, MyMessage.class);
        // When the last message was sent by the local user, the row shows the toUser's face and
        // nick; otherwise it shows the chatUser's.
        if (item.getLastMsg().isSelf()) {
            // An empty payload list means a full bind, so the avatar is loaded. A non-empty list
            // is a partial refresh that only resets the nick and leaves the loaded image in place.
            if (payloads.isEmpty()) {
                Glide.with(context).load(message.getToUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into((ImageView) helper.getView(R.id.image));
                helper.setText(R.id.nick, message.getToUser().getNick());
            } else {
                helper.setText(R.id.nick, message.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(message.getChatUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into((ImageView) helper.getView(R.id.image));
                helper.setText(R.id.nick, message.getChatUser().getNick());
            } else {
                helper.setText(R.id.nick, message.getChatUser().getNick());
            }
        }

        // The badge is hidden at 0 unread and otherwise shows the count; for example, 3 unread
        // shows "3".
        helper.setGone(R.id.unread_num, item.getUnreadMessageNum() == 0);
        helper.setText(R.id.unread_num, String.valueOf(item.getUnreadMessageNum()));
        // timestamp() is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed on as milliseconds; for example, 90 becomes 90000.
        helper.setText(R.id.time, DateUtil.formatMessageTime(item.getLastMsg().timestamp() * 1000));
        // Types 0 and 5 show the content text as it is, and 2 and 3 show fixed bracketed labels.
        // Type 6 holds a second JSON object, and its TextTipChat content is shown. Any other type
        // shows the upgrade prompt.
        switch(message.getContentType()){
            case 0:
            case 5:
                helper.setText(R.id.content, message.getContent());
                break;

            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                helper.setText(R.id.content, JsonUtils.fromJson(message.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * This repeats the full-refresh branch of convert(helper, item, payloads), so any row change has
     * to be made in both places.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {

        TIMMessage lastMsg = item.getLastMsg();
        String data = new String(((TIMCustomElem) lastMsg.getElement(0)).getData());
        MyMessage message = JsonUtils.fromJson(data, MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            // Uses the same side choice as the three-argument convert: toUser for a last message
            // the local user sent, chatUser otherwise.
            bindUser(helper, message.getToUser().getFace(), message.getToUser().getNick());
        } else {
            bindUser(helper, message.getChatUser().getFace(), message.getChatUser().getNick());
        }

        helper.setGone(R.id.unread_num, item.getUnreadMessageNum() == 0);
        helper.setText(R.id.unread_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, DateUtil.formatMessageTime(item.getLastMsg().timestamp() * 1000));
        switch(message.getContentType()){
            case 0:
            case 5:
                helper.setText(R.id.content, message.getContent());
                break;

            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 6:
                helper.setText(R.id.content, JsonUtils.fromJson(message.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Sets the avatar and name of one row, the same way convert(helper, item, payloads) does for a full refresh.
     */
    public final void bindUser(BaseViewHolder helper, String face, String nick) {
        // Rounded corners of 10 pixels are applied as a bitmap transform, and
        // skipMemoryCache(false) keeps Glide's memory cache in use.
        Glide.with(context).load(face)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.nick, nick);
    }
}
