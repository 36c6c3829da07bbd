/*
 * Builds the tips list screen: titles fill a ListView through a simple ArrayAdapter, and a tap
 * hands the matching description to DetailActivity.
 */
package com.dalribex.tipsapps.fourtips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import base.BaseActivity;

/**
 * Lists the tips by title; tapping one opens DetailActivity with that tip's text in "Des".
 */
public class NextActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);

        // Read once and captured by the click listener, then indexed by list position, so
        // tip_descriptions needs at least as many items as tip_titles; a tap on the third title
        // (position 2) sends descriptions[2].
        final String[] descriptions = getResources().getStringArray(R.array.tip_descriptions);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.tip_titles)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NextActivity.this, DetailActivity.class);
                intent.putExtra("Des", descriptions[position]);
                startActivity(intent);
            }
        });
    }
}
