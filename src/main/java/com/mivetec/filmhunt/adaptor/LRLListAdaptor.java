/*
 * List adapter that fills leaderboard rows from LRLListModal entries, one entry per position.
 * getView reuses a recycled row if one is given, or else inflates the layout passed to the
 * constructor. initView then looks up the row's text views and stores them in shared fields, and
 * updateView writes the name, score and date into them. Those fields are overwritten on every
 * call, so updateView must run right after initView for the same row.
 */
package com.mivetec.filmhunt.adaptor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.modal.LRLListModal;

import java.util.ArrayList;
import java.util.List;

public class LRLListAdaptor extends ArrayAdapter<LRLListModal>
{

	private List<LRLListModal>	_mLRLList					= new ArrayList<LRLListModal>();
	private TextView			_mUserName					= null;
	private TextView 			_mUserScore					= null;
	private TextView 			_mUserPlayTotTime			= null;
	private TextView 			_mUserPlayDate				= null;
	private Context 			_mContext					= null;
	private int 				_mLayoutResourceId;
	
	public LRLListAdaptor(Context _mContext, int _mLayoutResourceId, List<LRLListModal> _mLRLList)
	{
		super(_mContext, _mLayoutResourceId, _mLRLList);
		this._mLayoutResourceId = _mLayoutResourceId;
		this._mContext 			= _mContext;
		this._mLRLList			= _mLRLList;
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
        {
            // The context given to the constructor must be an Activity, or this cast throws a
            // ClassCastException.
            LayoutInflater 	inflater	=	((Activity)_mContext).getLayoutInflater();
            convertView					=	inflater.inflate(_mLayoutResourceId, parent, false);
        }
		
		LRLListModal		_mLRLData	=	_mLRLList.get(position);
	
        // The lookups run on every call, even for a recycled row, so the fields always point at
        // the views of the row being returned.
        initView(convertView);
        updateView(_mLRLData);
        
		return convertView;
	}
	
	

	private void updateView(LRLListModal _mLRLData)
	{
		_mUserName.setText(_mLRLData.getJSONUserName());
		_mUserScore.setText(_mLRLData.getJSONScore());
		_mUserPlayDate.setText(_mLRLData.getJSONDateTime());
	}

	private void initView(View _mConvertView)
	{
		_mUserName 			 = (TextView) _mConvertView.findViewById(R.id.tvLeaderboardItem);
		_mUserScore			 = (TextView) _mConvertView.findViewById(R.id.tvLeaderboardItemPoint);
		_mUserPlayDate		 = (TextView) _mConvertView.findViewById(R.id.tvLeaderboardItemDate);
	}

}
