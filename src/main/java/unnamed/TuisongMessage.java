/*
 * Decodes one binary push message into its fields. The frame is big-endian: a marker byte; the
 * version, command id and random id as shorts; a 32-byte ASCII md5 text; an int time; and a short
 * payload length. A MsgPayload follows when that length is positive. After decoding, entries in
 * TuisongService's message queue whose cmdId equals this message's randomId are removed. A frame
 * whose marker is neither 2 nor 3 is dropped right after that byte, and the other fields are left
 * untouched.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class TuisongMessage
{
    public short version;
    
    short cmdId;
    
    public short randomId;
    
    public String md5;
    
    private byte hand;
    
    public int time;
    
    private short length;
    
    MsgPayload msgPayload;
    
    public final void parseMessage(byte[] bytes)
    {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        DataInputStream dis = new DataInputStream(bais);
        try
        {
            AppHelper.logDebug("TuisongService", "getMsgData");
            this.hand = dis.readByte();
            AppHelper.logDebug("TuisongService", "hand = " + hand);
            
            // Any other marker closes the streams and returns with only hand set.
            if (this.hand != 2 && this.hand != 3)
            {
                dis.close();
                bais.close();
            }
            else
            {
                this.version = dis.readShort();
                AppHelper.logDebug("TuisongService", "vison = " + this.version);
                
                this.cmdId = dis.readShort();
                AppHelper.logDebug("TuisongService", "cmdID = " + this.cmdId);
                
                this.randomId = dis.readShort();
                AppHelper.logDebug("TuisongService", "randomID = " + this.randomId);
                
                // The md5 field is always read as exactly 32 bytes. A shorter frame throws
                // EOFException, which the outer IOException catch logs, leaving the later fields
                // unset.
                byte[] temp = new byte[32];
                for (int i = 0; i < temp.length; i++)
                {
                    temp[i] = dis.readByte();
                }
                
                if (MyApplication.instance.getString(R.string.debugLog)
                    .equals("1"))
                {
                    System.out.println();
                }
                
                try
                {
                    this.md5 = new String(temp, "US-ASCII");
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
                AppHelper.logDebug("TuisongService", "MD5 = " + this.md5);
                
                this.time = dis.readInt();
                AppHelper.logDebug("TuisongService", "time = " + this.time);
                
                this.length = dis.readShort();
                AppHelper.logDebug("TuisongService", "length = " + this.length);
                
                // Because length is a signed short, values from 32768 up read as negative, so they
                // skip payload parsing along with zero; in that case any earlier msgPayload on
                // this object is kept.
                if (this.length > 0)
                {
                    this.msgPayload = new MsgPayload(
                        this,
                        dis,
                        this.cmdId,
                        this.length);
                }
                
                // Removes queued entries matching this randomId; after a removal the index stays, as
                // the next element shifts down to it.
                for (int i = 0; i < TuisongService.msgQueue.size(); i++)
                {
                    // This compares the message's randomId with each queued entry's cmdId; for
                    // example, randomId 7 removes every queued entry whose cmdId is 7.
                    if (this.randomId == TuisongService.msgQueue.elementAt(i).cmdId)
                    {
                        AppHelper.logDebug("TuisongService", "removeMsg");
                        TuisongService.msgQueue.remove(i--);
                    }
                }
                AppHelper.logDebug(
                    "TuisongService",
                    "MSG size = " + TuisongService.msgQueue.size());
                AppHelper.logDebug("TuisongService", "--------------华丽丽的分割线--------------");
            }
        }
        catch (IOException e1)
        {
            e1.printStackTrace();
        }
    }
}
