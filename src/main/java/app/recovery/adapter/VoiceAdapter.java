/*
 * Lists audio recordings, showing each file's last-modified time, duration and name, and opens a
 * file in the video preview activity when its row is tapped. Rows are inflated from the voice item
 * layout. Binding formats the timestamp, asks MediaFileUtils for the duration and falls back to an
 * empty length on any exception. The adapter reads the caller's list directly, so its size and
 * order drive both binding and click lookup.
 */
package app.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recovery.dialog.MediaFileUtils;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.VideoPreview;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter {
    public List<File> files;
    public Context context;
    public LayoutInflater inflater;

    public class VoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView, nameView, lengthView;

        public VoiceViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.date);
            nameView = itemView.findViewById(R.id.name);
            lengthView = itemView.findViewById(R.id.length);

            // Every row opens VideoPreview, whatever the file type, and passes the path under
            // "path". The file is looked up at the holder's current position when the tap happens,
            // not when the row was bound.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, VideoPreview.class);
                File f = files.get(getAdapterPosition());
                intent.putExtra("path", f.getPath());
                context.startActivity(intent);


            });
        }

    }

    /**
     * The list is kept by reference, not copied, so the caller's later edits change what rows
     * show.
     */
    public VoiceAdapter(Context context, List files) {
        this.context = context;
        this.files = files;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.voice_item, parent, false);
        return new VoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        File f = files.get(position);
        VoiceViewHolder viewHolder = (VoiceViewHolder) holder;

        // The pattern gives day/month/year with a 12-hour clock ("hh") and an AM/PM marker ("a"),
        // formatted in the default locale and time zone. A new formatter is built on each bind.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        String strDate = sdfDate.format(new Date(f.lastModified()));

        viewHolder.dateView.setText(strDate);

        // If reading the duration fails, it is logged and the length view is cleared, so a
        // recycled holder shows no other file's length.
        try {
            String time = MediaFileUtils.getDuration(f);
            viewHolder.lengthView.setText(time);
        } catch (Exception e) {
            viewHolder.lengthView.setText("");
            e.printStackTrace();
        }
        // The name is set after the duration step, so it is filled in even when reading the
        // duration fails.
        viewHolder.nameView.setText(f.getName());
    }
}
