/*
 * Shows the incoming files and their progress, driven by calls that add entries and update them by
 * uuid. The adapter wraps fileList itself, so each change is followed by notifyDataSetChanged. A
 * file that reaches Finish is written to the history as a FileRecord whose size comes from the
 * disk. The finish button and the back icon both stop the server through the activity and then
 * close it.
 */
package y.q.pribeno.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import java.io.File;
import java.util.ArrayList;

import app.pribeno.util.FileIcons;
import app.pribeno.util.FileSizeFormat;
import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.BaseFragment;
import y.q.pribeno.Entry.FileRecord;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;

/**
 * Lists the files being received with their progress; each finished file goes into the history.
 */
public class RecevingFragment extends BaseFragment {
    /**
     * Holds SendFileInfo objects and is the adapter's backing list, so adding to it is what makes
     * a row appear.
     */
    public ArrayList fileList = new ArrayList();
    /** Set once the list is shown; before that the activity buffers the events in fileList. */
    public boolean ready = false;
    private ArrayAdapter adapter;

    /**
     * Needs the view to exist, because it notifies the adapter built in onCreateView.
     */
    public void addFile(String uid, String path, String desc, Range range, FileType fileType) {
        SendFileInfo info = new SendFileInfo(uid);
        info.setFilepath(path);
        info.setFileDesc(desc);
        info.setTransRange(range);
        info.setFileType(fileType);
        fileList.add(info);
        adapter.notifyDataSetChanged();
    }

    public void updateProgress(String uid, SendStatus status, float percent) {
        // Every entry with a matching uuid is updated; a uuid that is not in the list changes
        // nothing.
        for (Object o : fileList) {
            SendFileInfo info = (SendFileInfo) o;
            if (info.getUuid().equals(uid)) {
                info.setSendStatu(status);
                info.setSendPercent(percent);
                // Each Finish update writes one record, using the file's current length on disk.
                if (status == SendStatus.Finish) {
                    save(info);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void save(SendFileInfo info) {
        // File.length() returns 0 for a missing file, so such a record is stored with size 0.
        new FileRecord(info.getFilepath(), info.getFileDesc(), info.getFileType(), new File(info.getFilepath()).length()).save();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.send_recive_list, container, false);
        ((TextView) view.findViewById(ViewIds.tv_title)).setText(StringIds.reciving);
        // The activity must implement ReceiveStateListener, or the cast throws ClassCastException
        // on click.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ReceiveStateListener) getActivity()).stopServer();
                getActivity().finish();
            }
        };
        TextView bottom = (TextView) view.findViewById(ViewIds.bottomButton);
        bottom.setText(StringIds.finish);
        bottom.setOnClickListener(close);
        view.findViewById(ViewIds.iv_back).setOnClickListener(close);

        // The resource id 0 is never used, because getView inflates its own row layout.
        adapter = new ArrayAdapter(getActivity(), 0, fileList) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // Reuses a recycled row when the list passes one in, and inflates a new row only
                // when there is none.
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(LayoutIds.send_recive_list_item, parent, false);
                }
                SendFileInfo info = (SendFileInfo) getItem(position);
                // Truncates, so a fraction of 0.427 shows 42% and fills the bar to 42.
                int percent = (int) (100 * info.getSendPercent());
                ((ImageView) row.findViewById(ViewIds.iv_sendImg)).setImageDrawable(FileIcons.getIconForType(FileType.valueOf(info.getFileType()), info.getFilepath()));
                ((TextView) row.findViewById(ViewIds.tv_sendFileName)).setText(info.getFileDesc());
                ((TextView) row.findViewById(ViewIds.tv_sendSize)).setText(FileSizeFormat.format(info.getTransRange().getEndByte() - info.getTransRange().getBeginByte()));
                ((TextView) row.findViewById(ViewIds.tv_sendPercent)).setText(percent + "%");
                ((ProgressBar) row.findViewById(ViewIds.pb_sendProgress)).setProgress(percent);
                return row;
            }
        };
        ((ListView) view.findViewById(ViewIds.sendList)).setAdapter(adapter);
        // Entries already marked Finish when the view is built get their history record here.
        for (Object o : fileList) {
            if (((SendFileInfo) o).getSendStatu() == SendStatus.Finish) {
                save((SendFileInfo) o);
            }
        }
        // Set last, once the adapter exists, so calls that notify it can follow.
        ready = true;
        return view;
    }
}
