/*
 * Loads a package of images from one resource stream and indexes them by palette and graphic. The
 * stream begins with a palette count byte and a graphic count byte, then holds one entry per
 * palette and graphic, each a two-byte little-endian length followed by that many bytes of image
 * data. Entries are stored with the palette index varying fastest, and the getters return that
 * array as it is, reorder it or slice out one palette.
 */
package com.lanbevio.OutZone;

import android.util.Log;

import java.io.InputStream;

public class ImgPkg {

	int Palette_Count;
	int graphic_count;
	Image m_img[];
	String m_FilePath = "";
	
	public ImgPkg()
	{
		m_img = null;
		m_FilePath = "";
	}
	
	public void EpgFileLoad( String FilePath ) 
	{
		// Reloads only for a new path or when nothing is loaded yet.
		if ( m_FilePath.compareTo(FilePath) != 0 || m_img == null )	
		{
			m_FilePath = FilePath.substring(0);
			GetPltGrpArray( FilePath );
		} 
	}
	
	public Image[] GetPltGrpArray( String a_Url )
	{
		InputStream is = null;
		Image[] tmParr = null;
	
		is = Graphics.getResourceAsStream( a_Url );
		try 
		{
			if( is != null )
			{         
				Palette_Count = is.read();
				graphic_count = is.read();
				m_img = new Image[ Palette_Count * graphic_count ];
				for( int i = 0;i < Palette_Count * graphic_count;i++ )
				{		
	                          int sizebuf0 = is.read();
	                          int sizebuf1 = is.read();
	                          // Low byte first: 0x10 then 0x02 give 0x0210, which is 528 bytes.
	                          int size = sizebuf0 | (sizebuf1 << 8);
	                          byte[] buffer = new byte[size];
				  	  // A single read may return fewer bytes than size, so read until the buffer is full.
				  	  int off = 0;
				  	  while ( off < size )
				  	  {
				  		  int n = is.read( buffer, off, size - off );
				  		  // At end of stream the remaining bytes stay zero.
				  		  if ( n < 0 )
				  			  break;
				  		  off += n;
				  	  }
				  	  m_img[i] = Image.createImage( buffer, 0, buffer.length );
				}
				  	  
				is.close();
				return m_img;
			}
			else
			{
				Log.d("Epg", "GetGrpPltArray is null");
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			
		} 		
		// Null when the stream is missing or reading fails; m_img may then hold a partly filled
		// array.
		return tmParr;
	}
	
	
	public Image[] GetPltGrpArray()
	{
		return m_img;
	}
	
	public Image[] GetGrpPltArray()
	{
		Image[] temp = new Image[ Palette_Count * graphic_count ];
		for ( int i = 0;i < Palette_Count;i++ )
			for ( int j = 0;j < graphic_count;j++ )
				temp[ graphic_count * i + j ] = m_img[ Palette_Count * j + i ];
		return temp;
	}
	
	public Image[] GetGrpArray( int Palette )
	{
		Image[] GrpImage;
		
		// Palettes above Palette_Count - 1, or a package that is not loaded, return null.
		if ( m_img != null && Palette <= Palette_Count - 1 )
		{
			GrpImage = new Image[ graphic_count ];
			for( int i = 0;i < graphic_count;i++ )
				GrpImage[ i ] = m_img[ Palette_Count * i + Palette ];
			return GrpImage;
		}
		else
			return null;
			
	}
	
	public void Release()
	{		       
		m_img = null; 
	}
	
}
