/*
 * Records integer commands into a text file while an on-screen toggle is on. A tap in the top-left
 * 60-pixel square opens the file and writes an opening brace. Record then appends each command
 * followed by a comma. A second tap writes the closing brace and semicolon and closes the file.
 * Nothing happens unless m_Active is set.
 */
package com.lanbevio.OutZone.GameEdit;

import android.graphics.Color;

import com.lanbevio.OutZone.Graphics;

public class GameEditor {
	public GameEditor(){
	}
	boolean m_Active = false;
	Text_Writer m_TextWriter = new Text_Writer();
	boolean m_beginRecord = false;
	public void Update(float deltatime)
	{
		if (!m_Active) return;
		
	}
	public void Record(int command)
	{
		if (m_Active)
		{
			if (m_beginRecord)
				m_TextWriter.WriteText( command + ",");
		}
	}
	public void Render(Graphics _g)
	{
		if (m_Active)
		{
			if (m_beginRecord)
				_g.DrawText( "RECORD", 30, 30, Color.YELLOW );
			else
				_g.DrawText( "STOP", 30, 30, Color.YELLOW );
		}
	}
	public void OnTouch(float x, float y)
	{
		if (!m_Active) return;

		// Top-left corner toggles recording on and off
		if (x > 0 && x < 60 && y > 0 && y < 60)
		{
			if (m_beginRecord)
			{
				m_TextWriter.WriteText( "};" );
				m_TextWriter.CloseFile();
				m_beginRecord = false;
			}
			else
			{
				m_TextWriter.OpenFile( "/sdcard/download/record.txt" );
				m_TextWriter.WriteText( "{");
				m_beginRecord = true;
			}
		}
	}
}
