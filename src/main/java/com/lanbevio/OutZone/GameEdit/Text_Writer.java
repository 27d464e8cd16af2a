/*
 * Wraps a buffered file writer: OpenFile truncates or creates the target, WriteText appends while
 * a writer exists, and CloseFile closes it. Every I/O exception is printed and swallowed, so
 * callers get no failure signal.
 */
package com.lanbevio.OutZone.GameEdit;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class Text_Writer {
	public Text_Writer(){
		
	}
	BufferedWriter m_wr;

	public void OpenFile(String OutFilePath)
	{
		try {
			m_wr = new BufferedWriter(new FileWriter(OutFilePath,false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void WriteText( String str )
	{
		try{
			if (m_wr!=null) m_wr.write(str);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	

	public void CloseFile()
	{
		try{
			if (m_wr!=null) m_wr.close();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
    }
}
