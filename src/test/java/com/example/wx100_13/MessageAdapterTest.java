/*
 * Checks how MessageAdapter fills IM conversation rows. Each test saves custom-element messages
 * into C2C conversations and collects each conversation once in `conversations`. It then binds
 * that list to a RecyclerView with a fixed size and reads the nick, content, time and unread-badge
 * views of the holder at each position. `bind` must run after the saves and again after any notify
 * call, because view holders exist only once the list is measured, laid out and the main looper
 * has run.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_13.adapter.MessageAdapter;
import com.miriria.base_self_innovate.im.ImManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** J17: IM conversation rows, as MessageAdapter binds them in a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    /**
     * Both users' face fields point at a drawable packaged with the app.
     */
    private static final String FACE = "android.resource://com.example.wx100_13/drawable/default_head";

    /**
     * Robolectric's application context; it inflates the RecyclerView and its rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds each conversation once, in the order its peer was first saved. The tests treat row n
     * as conversations.get(n); the partial refresh uses indexOf on this list as the adapter
     * position.
     */
    private final List<TIMConversation> conversations = new ArrayList<>();
    /**
     * Created on the first `bind` and kept, so a later `bind` lays out the same adapter again
     * instead of building a new one.
     */
    private RecyclerView list;

    @Before
    public void logIntoIm() {
        // Every test starts logged into IM as im1, the sender of the first test's outgoing
        // message.
        ImManager.getInstance().login("im1", "sign1");
    }

    /** Saves a message in the conversation with peer; its JSON names 小林 as toUser, 阿明 as chatUser. */
    private TIMConversation save(String peer, String sender, boolean read, long seconds, int type, String content) {
        TIMCustomElem elem = new TIMCustomElem();
        // The element's JSON carries a toUser and a chatUser object, each with face and nick. Rows
        // read one of these as the other user, rather than a user looked up elsewhere.
        String users = "\"toUser\":{\"face\":\"" + FACE + "\",\"nick\":\"小林\"},"
                + "\"chatUser\":{\"face\":\"" + FACE + "\",\"nick\":\"阿明\"}";
        // Content is concatenated without escaping, so callers must pass text already escaped for
        // a JSON string, as the type-6 case does with its nested JSON.
        elem.setData(("{" + users + ",\"contentType\":" + type + ",\"content\":\"" + content + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // Seconds since the epoch, which is why the tests divide currentTimeMillis by 1000.
        msg.setTimestamp(seconds);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        conversation.saveMessage(msg, sender, read);
        // A second save to the same peer adds no second row: the first test saves twice to im3 and
        // still expects it at row 1.
        if (!conversations.contains(conversation)) conversations.add(conversation);
        return conversation;
    }

    private void bind() {
        if (list == null) {
            list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(new MessageAdapter(R.layout.item_message, conversations, context));
        }
        // EXACTLY specs of 1080 by 4000 px give room for every row, so
        // findViewHolderForAdapterPosition returns a holder instead of null for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Runs work posted to the main looper, so pending adapter updates are applied before the
        // assertions read the views.
        ShadowLooper.idleMainLooper();
    }

    private TextView text(int row, int id) {
        // Throws NullPointerException if the position has no laid-out holder.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void rowsShowTheOtherUserTheTimeAndTheUnreadBadge() {
        // Now in seconds; a message from today is expected to show as HH:mm.
        long now = System.currentTimeMillis() / 1000;
        save("im2", "im1", true, now, 0, "你好");
        TIMConversation received = save("im3", "im3", false, now, 0, "在吗");
        save("im3", "im3", false, now, 0, "晚上好");
        bind();

        // Row 0 holds an outgoing, read message and shows toUser's nick with no badge. Row 1 holds
        // messages received from im3 and shows chatUser's nick.
        assertEquals("小林", text(0, R.id.nick).getText().toString());
        assertEquals("你好", text(0, R.id.content).getText().toString());
        assertEquals(View.GONE, text(0, R.id.unread_num).getVisibility());
        assertTrue(text(0, R.id.time).getText().toString().matches("\\d\\d:\\d\\d"));

        assertEquals("阿明", text(1, R.id.nick).getText().toString());
        assertEquals("晚上好", text(1, R.id.content).getText().toString());
        assertEquals(View.VISIBLE, text(1, R.id.unread_num).getVisibility());
        // Two unread saves to im3 give a badge of "2".
        assertEquals("2", text(1, R.id.unread_num).getText().toString());

        // A partial refresh (with a payload) updates the row in place.
        save("im3", "im3", false, now, 2, "");
        // Passing a payload makes RecyclerView rebind the existing holder through the payload path
        // rather than replacing the row.
        list.getAdapter().notifyItemChanged(conversations.indexOf(received), "new");
        bind();
        assertEquals("3", text(1, R.id.unread_num).getText().toString());
        assertEquals("[图片]", text(1, R.id.content).getText().toString());
    }

    @Test
    public void contentByTypeAndOlderTimes() {
        // Exactly one day back, so the row shows the yesterday prefix followed by the time.
        long yesterday = System.currentTimeMillis() / 1000 - 24 * 3600;
        save("a", "a", true, yesterday, 2, "x");
        // A fixed, long-past timestamp, so this row shows a full date instead of a time or the
        // yesterday prefix.
        save("b", "b", true, 1600000000L, 3, "x");
        save("c", "c", true, yesterday, 5, "系统消息");
        // The escaped quotes make this nested JSON inside the content string; the row shows only
        // the inner content field.
        save("d", "d", true, yesterday, 6, "{\\\"content\\\":\\\"对方已通过你的招呼\\\"}");
        // Type 9 has no label of its own and is expected to fall through to the upgrade prompt.
        save("e", "e", true, yesterday, 9, "x");
        bind();

        assertEquals("[图片]", text(0, R.id.content).getText().toString());
        assertEquals("[语音]", text(1, R.id.content).getText().toString());
        assertEquals("系统消息", text(2, R.id.content).getText().toString());
        assertEquals("对方已通过你的招呼", text(3, R.id.content).getText().toString());
        assertEquals("请升级新版本查看", text(4, R.id.content).getText().toString());
        assertTrue(text(0, R.id.time).getText().toString().startsWith("昨天 "));
        assertTrue(text(1, R.id.time).getText().toString().startsWith("2020-09-1"));
    }
}
