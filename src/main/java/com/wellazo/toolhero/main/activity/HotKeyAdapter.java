/*
 * Lays out an array of hot search keywords three to a list row, so a ListView shows them as a
 * three-column grid of tappable words. getCount rounds the word count up to whole rows, getItem
 * returns the slice of up to three words for a row, and getView fills a reused row, hiding the
 * empty cells of a short last row. Each cell container carries its word as its tag and shares the
 * activity's hot-key click listener.
 */
package com.wellazo.toolhero.main.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import java.util.Arrays;

class HotKeyAdapter extends BaseAdapter {

    final SearchApkActivity activity;

    LayoutInflater infater;
    String[] mWords;

    Context mContext;

    public HotKeyAdapter(SearchApkActivity activity, Context c, String[] words) {

        this.activity = activity;

        mWords = words;

        infater = LayoutInflater.from(c);
        mContext = c;
    }

    /**
     * For example 7 words give (7 + 2) / 3 = 3 rows, the last holding one word.
     */
    @Override
    public int getCount() {
        // 每行三个关键词，向上取整
        return (mWords.length + 2) / 3;
    }

    @Override
    public Object getItem(int pos) {
        // The end index is clamped to the array length, so with 7 words row 2 returns
        // copyOfRange(6, 7), a one-word array.
        return Arrays.copyOfRange(mWords, pos * 3, Math.min(pos * 3 + 3, mWords.length));
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parentView) {

        HotKeyViewHolder holder;
        if (convertView == null) {
            convertView = infater.inflate(R.layout.hot_keyword_three_column, null);
            holder = new HotKeyViewHolder(activity);
            holder.lyWord1 = convertView.findViewById(R.id.ly_word_1);
            holder.tvWord1 = (TextView) convertView.findViewById(R.id.word_1);
            holder.lyWord2 = convertView.findViewById(R.id.ly_word_2);
            holder.tvWord2 = (TextView) convertView.findViewById(R.id.word_2);
            holder.lyWord3 = convertView.findViewById(R.id.ly_word_3);
            holder.tvWord3 = (TextView) convertView.findViewById(R.id.word_3);

            // Listeners are attached only when a row is first inflated, because the same activity
            // listener serves every row and survives recycling.
            holder.lyWord1.setOnClickListener(activity.mHotKeyItemClickListener);
            holder.lyWord2.setOnClickListener(activity.mHotKeyItemClickListener);
            holder.lyWord3.setOnClickListener(activity.mHotKeyItemClickListener);
            convertView.setTag(holder);
        } else {
            holder = (HotKeyViewHolder) convertView.getTag();
        }

        // The first cell always has a word, because pos < getCount() means pos * 3 <
        // mWords.length.
        String word1 = mWords[pos * 3];
        holder.tvWord1.setText(word1);
        holder.lyWord1.setTag(word1);
        // INVISIBLE keeps the cell's space so the remaining cells stay in their columns, and the
        // else branch restores VISIBLE because a recycled row may have been hidden before.
        if (pos * 3 + 1 >= mWords.length) {
            holder.lyWord2.setVisibility(View.INVISIBLE);
        } else {
            holder.lyWord2.setVisibility(View.VISIBLE);
            String word2 = mWords[pos * 3 + 1];
            holder.tvWord2.setText(word2);
            holder.lyWord2.setTag(word2);
        }
        if (pos * 3 + 2 >= mWords.length) {
            holder.lyWord3.setVisibility(View.INVISIBLE);
        } else {
            holder.lyWord3.setVisibility(View.VISIBLE);
            String word3 = mWords[pos * 3 + 2];
            holder.tvWord3.setText(word3);
            holder.lyWord3.setTag(word3);
        }

        return convertView;
    }

}
