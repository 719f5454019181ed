/*
 * Measures a file or a whole folder tree in bytes and turns the total into either a rounded number
 * in a chosen unit or a text with an automatic B/KB/MB/GB suffix, and also builds ffmpeg argument
 * arrays for re-encoding or blurring a video. Both public size methods follow one path: a
 * directory goes to the recursive folder walk, anything else to the single-file read, and the byte
 * total then goes to one of the two FormetFileSize overloads. Measuring a path that does not exist
 * creates it as an empty file.
 */
package com.nortevia.monitor.core.utils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtil {

    private static final String TAG = "FileUtil";
    /**
     * 获取文件指定文件的指定单位的大小
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType){
        File file=new File(filePath);
        long blockSize=0;
        try {
            // Any exception in either branch, such as createNewFile failing, leaves blockSize at
            // 0, so one failing entry deep in a folder makes the whole result 0 rather than a
            // partial sum.
            if(file.isDirectory()){
                blockSize = getFileSizes(file);
            }else{
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FormetFileSize(blockSize,sizeType);
    }

    /**
     * Unit codes for the sizeType argument; each step up divides by a further 1024.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值
    /**
     * 获取文件的大小，自动选择B、KB、MB或GB单位
     * @param filePath 文件路径
     * @return 带单位的大小字符串
     */
    public static String getAutoFileOrFilesSize(String filePath){
        File file=new File(filePath);
        long blockSize=0;
        try {
            if(file.isDirectory()){
                blockSize = getFileSizes(file);
            }else{
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FormetFileSize(blockSize);
    }

    /**
     * Rounds to two decimals by formatting and parsing back, e.g. 1536 bytes as SIZETYPE_KB gives
     * 1.5. Any other sizeType returns 0. The point is always ".", whatever the locale, so the text
     * parses back.
     */
    private static double FormetFileSize(long fileSize,int sizeType) {//double型，不同单位来转换
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileSize));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileSize/(double) 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format(fileSize/ (double)1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format(fileSize/ (double)1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }


    /**
     * Chooses the largest unit the size reaches, e.g. 1536 bytes is at least 1024 and under
     * 1048576, so it prints 1.50 plus "KB"; unlike the double overload it keeps the default
     * locale's decimal separator.
     */
    private static String FormetFileSize(long fileSize) {//String单位
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString="";
        // Zero needs its own case because the "#.00" pattern has no required integer digit and
        // would print ".00".
        if (fileSize == 0) {
            fileSizeString =0 +"B";
        }else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize/(double) 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format(fileSize/ (double)1048576) + "MB";
        } else {
            fileSizeString = df.format(fileSize/ (double)1073741824) + "GB";
        }
        return fileSizeString;
    }



    /**
     * 获取指定文件的字节大小，文件不存在时创建该文件
     * @param file 文件
     * @return long值的大小
     */
    private static long getFileSize(File file) throws IOException {
        // A missing file is created empty as a side effect and counts as 0 bytes; createNewFile
        // throws IOException when, for example, the parent folder is missing.
        long size=0;
        if(file.exists()){
            size=file.length();
        }else{
            file.createNewFile();
        }
        return size;
    }

    /**
     * 获取文件夹内所有文件的字节大小
     * @param f 文件夹
     * @return long值的大小
     */
    private static long getFileSizes(File f) throws IOException {
        // Sums the lengths of regular files through every nested folder by recursion; folders add
        // nothing themselves, and an IOException from any entry propagates out of the whole walk.
        long size=0;
        File flist[]=f.listFiles();
        // An unreadable folder lists null and counts as empty.
        if(flist==null){
            return size;
        }
        for(int i=0;i<flist.length;i++)
        {
            if(flist[i].isDirectory()){
                size=size+getFileSizes(flist[i]);
            }else{
                size=size+getFileSize(flist[i]);
            }
        }
        return size;
    }
    /**
     * Re-encodes inputPath to outputPath with the libx264 encoder at constant rate factor 30 and
     * the superfast preset; a higher CRF gives a smaller, lower-quality file.
     */
    public static String[] getCommands(String inputPath, String outputPath){
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        cmdlist.append("-crf");
        cmdlist.append("30");
        cmdlist.append("-vcodec");
        cmdlist.append("libx264");
        cmdlist.append("-preset");
        cmdlist.append("superfast");
        cmdlist.append(outputPath);
        return cmdlist.build();
    }

    /**
     * Applies ffmpeg's boxblur filter with the value 5:1 and writes to outputPath; no codec is
     * named, so ffmpeg chooses one for the output.
     */
    public static String[] getBoxblur(String inputPath, String outputPath){
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        cmdlist.append("-vf");
        cmdlist.append("boxblur=5:1");
        cmdlist.append("-preset");
        cmdlist.append("superfast");
        cmdlist.append(outputPath);
        return cmdlist.build();
    }

}
