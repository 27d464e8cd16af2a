/*
 * Splits a packed image resource into standalone PNG images. The whole file is read into memory,
 * and a 28-byte header gives the counts and lengths of the shared PNG pieces. Each request builds
 * one PNG from the shared start, one of several palettes, an optional transparency chunk, one
 * graphic's IDAT chunk and the shared tail. EpgFileLoad must run first, since every other method
 * reads the buffer and the lengths it sets. After Release drops the buffer, GetPng catches the
 * failure and returns null.
 */
package com.lanbevio.OutZone;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;

public class Epg{

    private DataInputStream DataIn = null; 
    private InputStream In = null; 
        
    /**
     * Holds the first 28 bytes of the file: seven 32-bit little-endian fields in the order
     * EPG_size, Palette_Count, PaletteLen, nHeaderLen, nTransLen, graphic_count, nTailLen.
     */
    private byte [] EPG = new byte[28];
    
    private int EPG_size;
    private int Palette_Count;
    /**
     * Length of one palette's data; each stored palette takes PaletteLen + 12 bytes, adding the
     * chunk's length, type and CRC fields.
     */
    private int PaletteLen;
    /**
     * Bytes of the shared PNG start, copied verbatim from offset 28 of the file; GetPng patches
     * offsets 16 to 23 within them and rewrites the CRC of the chunk at offset 8.
     */
    private int nHeaderLen;
    /**
     * A value of 12 or less means no transparency chunk is stored or copied.
     */
    private int nTransLen;
    private int nTailLen; 
    private int graphic_count;
    private int length;
    private byte []buffer;
    /**
     * File offset of the first graphic record, set by EpgFileLoad and used as the start of every
     * record walk.
     */
    private int nGraphicPos;
    
    void EpgFileLoad(String FilePath) {
      
             try {
                    
                  In = Graphics.getResourceAsStream(FilePath);
                  // The stream is read to its end, so the buffer holds the whole file.
                  ByteArrayOutputStream bos = new ByteArrayOutputStream();
                  byte[] chunk = new byte[1024];
                  int nRead;
                   
             
                  //取得EPG檔案
                  DataIn = new DataInputStream(In);
                  // read returns -1 only at end of stream, so every byte of the resource is
                  // appended.
                  while ((nRead = DataIn.read(chunk)) != -1) {
                      bos.write(chunk, 0, nRead);
                  }
                  buffer = bos.toByteArray();
                  length = buffer.length;

                                  
                  // Assumes the file holds at least 28 bytes; a shorter one throws here, and the
                  // error is only printed.
                  System.arraycopy(buffer, 0, EPG, 0, 28);
                 
                  // Each field is little-endian; only the top byte is left unmasked, so its sign
                  // becomes the sign of the int.
                  EPG_size = ((EPG[3] << 24) | ((EPG[2]&0xff)<< 16) | ((EPG[1]&0xff)<< 8) | ((EPG[0]&0xff)));
               
                  Palette_Count = ((EPG[7] << 24) | ((EPG[6]&0xff)<< 16) | ((EPG[5]&0xff)<< 8) | ((EPG[4]&0xff)));//調色盤的數目 
                  PaletteLen = ((EPG[11] << 24) | ((EPG[10]&0xff)<< 16) | ((EPG[9]&0xff)<< 8) | ((EPG[8]&0xff)));
             
                  nHeaderLen = ((EPG[15] << 24) | ((EPG[14]&0xff)<< 16) | ((EPG[13]&0xff)<< 8) | ((EPG[12]&0xff)));
               
                  nTransLen = ((EPG[19] << 24) | ((EPG[18]&0xff)<< 16) | ((EPG[17]&0xff)<< 8) | ((EPG[16]&0xff)));
              
                  graphic_count = ((EPG[23] << 24) | ((EPG[22]&0xff)<< 16) | ((EPG[21]&0xff)<< 8) | ((EPG[20]&0xff)));
              
                  nTailLen = ((EPG[27] << 24) | ((EPG[26]&0xff)<< 16) | ((EPG[25]&0xff)<< 8) | ((EPG[24]&0xff))); 
                  
                  // Shared sections follow the 28-byte header in this order: PNG start,
                  // transparency chunk when used, tail, then Palette_Count palettes. Example:
                  // nHeaderLen 33, PaletteLen 48, two palettes, nTransLen 10 and nTailLen 12 give
                  // 28+33+120+12 = 193.
                  if (nTransLen>12){
                	  nGraphicPos = 28+nHeaderLen+(PaletteLen+8+4)*Palette_Count+nTransLen+nTailLen;
                  }
                  else{
                	  nGraphicPos = 28+nHeaderLen+(PaletteLen+8+4)*Palette_Count+nTailLen;
                  }
                  DataIn.close();
                  DataIn = null;
                 
             }
             catch(Exception e) {
                 System.out.print(e.toString());
             }
         }
         
         
     int GetPalleteCount(){
         return Palette_Count;
     }
     
     int GetGraphicCount(){
         return graphic_count;
     }


  
      /**
       * Returns the size GetPng would allocate for graphic indexGraphic, using the same record
       * walk and sum; the palette index does not change the result, because every palette has the
       * same length.
       */
      int GetLengthOfPng(int indexPallete,int indexGraphic){
		
		int nPngLen = 0;
		int i=0;
		int nIDATLen =0;
		int nNextPngPos = nGraphicPos;
		
        byte[] byLen = new byte[4];
     // 取得該圖bytes長度
        while(i<=indexGraphic){
            // 取得IDAT長度
            System.arraycopy(buffer, nNextPngPos+8,byLen,0,4);
            // The IDAT length is read big-endian, unlike the file header, because it is the PNG
            // chunk's own length field.
            nIDATLen=((byLen[0]&0xff) << 24)|((byLen[1]&0xff)<< 16)|((byLen[2]&0xff)<< 8)|(byLen[3]&0xff);
        	
            // A record is 8 bytes of width and height plus the IDAT chunk's 12 bytes of overhead
            // and its data. A 300-byte IDAT therefore moves the position by 320.
            nNextPngPos+=(nIDATLen+16)+4;
            i++;
        }
       
        if(nTransLen>12){
      	  nPngLen = nHeaderLen+PaletteLen+12+nTransLen+nIDATLen+12+nTailLen;
        }
        else{
      	  nPngLen = nHeaderLen+PaletteLen+12+nIDATLen+12+nTailLen;
        }
    return  nPngLen;
      }



         /**
          * Any exception, such as an index past the stored data, is printed and yields null.
          */
         public Image GetPng(int indexPallete,int indexGraphic) { 
         
         try {
             int nPngPos = 0;
             byte[] png;
             int nPngLen = 0;
             int i=0;
             int nEPGSeek = 28;
             int nIDATLen =0;
             int nPngSeek = 0;

             
             byte[] width = new byte[4];
             byte[] height = new byte[4];
             byte[] byLen = new byte[4];
             
             
             int nNextPngPos = nGraphicPos;

            //取得寬和高 及 所在位置
                 while(i<=indexGraphic){
                     // 取得寬和高
                     System.arraycopy(buffer, nNextPngPos,width,0,4); 
                     System.arraycopy(buffer, nNextPngPos+4,height,0,4);
                     System.arraycopy(buffer, nNextPngPos+8,byLen,0,4);
                     nIDATLen=((byLen[0]&0xff) << 24)|((byLen[1]&0xff)<< 16)|((byLen[2]&0xff)<< 8)|(byLen[3]&0xff);
                     // After the loop, nPngPos marks record indexGraphic, and the width, height
                     // and IDAT length belong to it; earlier records are only skipped. Each call
                     // rescans from the first record.
                     nPngPos = nNextPngPos;
                     nNextPngPos+=(nIDATLen+16)+4;
                     i++;
                 }
                                                        
               
                 
                 if(nTransLen>12){
               	  nPngLen = nHeaderLen+PaletteLen+12+nTransLen+nIDATLen+12+nTailLen;
                 }
                 else{
               	  nPngLen = nHeaderLen+PaletteLen+12+nIDATLen+12+nTailLen;      
                 }
                 // Sum of the pieces copied below, so the copies fill the array exactly.
                 png = new byte[nPngLen];                   
              
              // 檔頭 (含IHDR)
              System.arraycopy(buffer, nEPGSeek,png,nPngSeek,nHeaderLen);
                

                 //更改寬高        
              png[16] = width[3];
              png[17] = width[2];
              png[18] = width[1];
              png[19] = width[0];
                 
              // Width and height are stored little-endian in the record and are reversed here into
              // the big-endian order at offsets 16 to 23.
              png[20] = height[3];
              png[21] = height[2];
              png[22] = height[1];
              png[23] = height[0]; 
              
                 
                 //更改IHDR的CRC
                 
              png_write_crc(png,8);
                 
              // The CRC above had to be recomputed after the size bytes changed; the chunk at
              // offset 8 must be at least 13 bytes long for these offsets to hold.
              nPngSeek += nHeaderLen;
              nEPGSeek += nHeaderLen;
                         
                 //取得調色盤 有可能透明參數
              if(nTransLen>12){
              // Palettes sit after the transparency chunk and tail in the file. Palette 1 with
              // nTransLen 10, nTailLen 12 and PaletteLen 48 starts 10+12+60 = 82 bytes past the
              // PNG start. It is copied with its chunk fields, and its CRC is then rewritten at
              // offset nHeaderLen.
              int nPos=nEPGSeek+nTransLen+nTailLen+(PaletteLen+12)*indexPallete;
              System.arraycopy(buffer, nPos,png,nPngSeek,PaletteLen + 12);
              //更改PLTE的CRC
              png_write_crc(png,nHeaderLen);
                 
              nPngSeek += PaletteLen + 12;
                 
                 //取透明參數
              System.arraycopy(buffer, nEPGSeek,png,nPngSeek,nTransLen);
              // nEPGSeek now points at the tail, which follows the transparency chunk in the file.
              nEPGSeek += nTransLen;
              nPngSeek += nTransLen;
              }else{
              // Without a transparency chunk, the tail sits right after the PNG start, which is
              // where nEPGSeek still points for the tail copy below.
              int nPos=nEPGSeek+nTailLen+(PaletteLen+12)*indexPallete;
              System.arraycopy(buffer,nPos,png,nPngSeek,PaletteLen + 12);
              //更改PLTE的CRC
              png_write_crc(png,nHeaderLen);                 
              nPngSeek += PaletteLen + 12;
              }  
                 
              // 取圖像資料 (IDAT)
              System.arraycopy(buffer, nPngPos+8,png,nPngSeek,nIDATLen+12);
              nPngSeek += nIDATLen+12;
             
                 //取結束參數
              System.arraycopy(buffer, nEPGSeek,png,nPngSeek,nTailLen);
                        
              
              Image img = Image.createImage(png, 0, nPngLen);
              return img;
              
              
                 }
                 catch(Exception e) {
                     System.out.print(e.toString());
                    
                 }
        
                      
                  	return null;
             
         }
         
         public Image[] GetGrpPltArray(){
                // Graphic-major order: entry Palette_Count*j + i is graphic j with palette i. With
                // 3 palettes, graphic 1 with palette 0 lands at 3.
                Image[] arrayPng = new Image[GetGraphicCount()*GetPalleteCount()];
                for (int j = 0; j<GetGraphicCount();j++){
                      for (int i = 0; i<GetPalleteCount();i++)
                          arrayPng[GetPalleteCount()*j+i]=GetPng(i, j);
                }
                 return arrayPng;
          }

            


         /**
          * Every graphic drawn with palette pal, in graphic order.
          */
         public Image[] GetGrpArray(int pal){
                   Image[] arrayPng = new Image[GetGraphicCount()];
                   for (int i = 0; i<GetGraphicCount();i++)   
                     arrayPng[i]= GetPng(pal, i);
                    
                    return arrayPng;
             }



         public Image[] GetPltGrpArray(){
                // Palette-major order: entry graphic_count*i + j is palette i with graphic j. With
                // 2 graphics, palette 1 with graphic 0 lands at 2.
                Image[] arrayPng = new Image[GetGraphicCount()*GetPalleteCount()];
                for (int i = 0; i<GetPalleteCount();i++)
                   for (int j = 0; j<GetGraphicCount();j++) 
                     arrayPng[GetGraphicCount()*i+j] = GetPng(i, j);
             
                return arrayPng;
             }

            


       
         /**
          * Graphic grp drawn with each palette in turn.
          */
         public Image[] GetPltArray(int grp){
                  Image[] arrayPng = new Image[GetPalleteCount()];
                  for (int i = 0; i<GetPalleteCount();i++)   
                   arrayPng[i]= GetPng(i, grp);
                   
                  return arrayPng;
           }

          
        public void Release() {
                buffer = null;
                
        }
         
       
      	/**
      	 * Recomputes the CRC of the chunk at pos_chunk over its type and data, stores it after the
      	 * data, and returns the offset just past it. For a 13-byte chunk at 8, the CRC goes at 29.
      	 */
      	public static int png_write_crc(byte[] buf, int pos_chunk)
      	{
      	  int chunk_len = png_read_int(buf, pos_chunk);

      	  int crc = png_calculate_crc(buf, pos_chunk + 4, chunk_len + 4);
      	  return png_write_int(buf, (pos_chunk + 4 + 4 + chunk_len), crc);
      	}
      	
        /**
         * Reads a big-endian int, the order PNG uses for chunk lengths.
         */
        private  static int png_read_int(byte[] buf, int pos_chunk)
        {
            return (((int)buf[pos_chunk + 0] & 0xFF) << 24)
                | (((int)buf[pos_chunk + 1] & 0xFF) << 16)
                | (((int)buf[pos_chunk + 2] & 0xFF) << 8)
                |  ((int)buf[pos_chunk + 3] & 0xFF);
        }
  
       /**
        * The CRC-32 used by PNG, with the reflected polynomial 0xEDB88320, an all-ones start and a
        * final inversion; the 256-entry table is rebuilt on each call.
        */
       private static int png_calculate_crc(byte[] buf, int pos, int len)
       {
           int n, j,s;
           int[] crc_table = new int[256];

           for (n = 0; n < 256; n++)
           {
               s=n;
               for (j = 0; j < 8; j++)
               {
                   if ((s & 1) != 0){
                       s = (s >>> 1) ^ 0xEDB88320;
                     
                   }
                   else
                       s >>>= 1;
               }
               crc_table[n] = s;
           }           
           
           int crc = 0xFFFFFFFF;
           int max = pos + len;
           int[] crc_table_copy = crc_table;
           for (; pos != max; ++pos) {
               crc = crc_table_copy[(crc ^ buf[pos]) & 0xFF] ^ (crc >>> 8);
           }
           return ~crc;
       }

         /**
          * Writes data big-endian at pos and returns the next offset.
          */
         private static int png_write_int(byte[] buf, int pos, int data)
         {
           buf[pos + 0] = (byte)(data >>> 24);
           buf[pos + 1] = (byte)((data >>> 16) & 0xFF);
           buf[pos + 2] = (byte)((data >>> 8) & 0xFF);
           buf[pos + 3] = (byte)data;
           return pos + 4;
         }
         
         /**
          * Scans from offset 29 for the bytes of PLTE and returns the offset of that chunk's
          * length field, four bytes earlier; without a match, the scan runs past the array and
          * throws.
          */
         private int png_get_PLTE_pos(byte[] buffer) {
             
             int pos = 29;
             while(!(buffer[pos] == 'P' && buffer[pos + 1] == 'L' && buffer[pos + 2] == 'T' && buffer[pos + 3] == 'E'))
             {    
                 pos++;
             }
             return pos - 4;
           }
         
        
   }
