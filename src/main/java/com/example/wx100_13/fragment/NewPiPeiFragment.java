/*
 * Shows the circle as voice cards and lets the user greet one person. CirclePresenter fills
 * pipeiBeans, the same list the adapter holds, so inserting and notifying is enough to show new
 * cards. HelloPresenter sends the greeting. The person being greeted lives in helloBean between
 * the tap and the reply. Both presenters call back into this fragment as their view.
 */
package com.example.wx100_13.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.ChatTActivity;
import com.example.wx100_13.adapter.DeliverVoiceCardAdapter;
import com.example.wx100_13.db.PipeiBean;
import com.example.wx100_13.db.PipeiBeanManager;
import com.example.wx100_13.dialog.SayHelloDialog;
import com.example.wx100_13.entity.TotalCircleEntity;

import java.util.ArrayList;
import java.util.List;

import app.circle.CirclePresenter;
import app.circle.CircleView;
import app.greeting.HelloPresenter;
import app.greeting.HelloView;

/**
 * The 匹配 tab: the circle from the backend, kept as PipeiBean rows and shown as cards; a tap says
 * hello through SayHelloDialog, and a hello that goes through opens the chat with that person.
 */
public class NewPiPeiFragment extends BaseFragment implements CircleView, HelloView {

    public RecyclerView recyclerView;
    public DeliverVoiceCardAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change here must be followed by a notify
     * call.
     */
    public List<PipeiBean> pipeiBeans = new ArrayList<>();
    public HelloPresenter helloPresenter = new HelloPresenter(this);
    /**
     * Rebuilt on every tap; sayHelloSuccess dismisses whichever dialog was shown last.
     */
    public Dialog helloDialog;
    /**
     * The person the open dialog greets.
     */
    public PipeiBean helloBean;

    @Override
    public View createView() {
        View view = View.inflate(getActivity(), R.layout.pipei_fragment, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new DeliverVoiceCardAdapter(getHostContext(), pipeiBeans);
        adapter.setOnItemClickListener(new DeliverVoiceCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showHelloDialog(pipeiBeans.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        recyclerView.setAdapter(adapter);
        // Asks for the first page of 20 each time the view is created; the two trailing zeros pass
        // through as given.
        new CirclePresenter(this).getCircleList(1, 20, 0, 0);
        return view;
    }

    public final void showHelloDialog(PipeiBean pipeiBean) {
        helloBean = pipeiBean;
        SayHelloDialog sayHelloDialog = new SayHelloDialog(getHostContext());
        helloDialog = new Dialog(getHostContext());
        // SayHelloDialog is itself a view, placed as the content of a plain Dialog.
        helloDialog.setContentView(sayHelloDialog);
        sayHelloDialog.sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sayHello takes no arguments, so helloBean is what links the reply to the person.
                helloPresenter.sayHello();
            }
        });
        sayHelloDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helloDialog.dismiss();
            }
        });
        helloDialog.show();
    }

    @Override
    public void getDataSucc(List<TotalCircleEntity> data) {
        // Each person is inserted into the PipeiBean store with a null id and also appended to the
        // shared list. Both happen on every load.
        for (TotalCircleEntity entity : data) {
            PipeiBean pipeiBean = new PipeiBean(null, entity.getUserId(), entity.getNick(), entity.getSex(),
                    entity.getAge(), entity.getFace(), entity.getSign(), entity.getImId());
            PipeiBeanManager.getINSTANCE().insert(pipeiBean);
            pipeiBeans.add(pipeiBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sayHelloSuccess() {
        // The chat is opened with the "name" and "head_photo" extras, the same keys
        // MessageFragment sends.
        helloDialog.dismiss();
        Intent intent = new Intent(getHostContext(), ChatTActivity.class);
        intent.putExtra("name", helloBean.getName());
        intent.putExtra("head_photo", helloBean.getPhoto());
        startActivity(intent);
    }

    @Override
    public void sayHelloFailed(String message) {
        // A failed hello shows a toast and leaves the dialog open, so send can be tapped again.
        onMessageShow(message);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {
        Toast.makeText(getHostContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
