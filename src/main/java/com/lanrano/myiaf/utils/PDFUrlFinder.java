/*
 * Supplies fixed web addresses for exam model question papers and syllabus documents through
 * static getters, so callers fetch an address by name instead of embedding it.
 */
package com.lanrano.myiaf.utils;

public class PDFUrlFinder {


    /**
     * Despite the getter names, this address and the one from getPdf_afcat_mock point to HTML
     * pages, not PDF files.
     */
    public static String getPdf_url_star() {
        return "https://selection.example/CASB/modalqp.html";
    }

    public static String getPdf_afcat_mock() {
        return "https://exams.example/AFCAT/AFCAT_MockExam/index.html";
    }

    public static String getPdf_url_afcat() {
        return "https://exams.example/AFCAT/assets/images/downloadpaper/afcat012015/AFCAT%20Model%20Question%20Paper-I.pdf";
    }

    /**
     * Unlike the other getters, this one returns an empty string instead of an address.
     */
    public static String getPdf_url_ekt_ac() {
        return "";
    }

    /**
     * These addresses are already percent-encoded, with %20 standing for spaces, so they can be
     * passed on as URLs without further encoding.
     */
    public static String getPdf_url_ekt_al() {
        return "https://exams.example/AFCAT/assets/images/downloadpaper/afcat012015/EKT%20Model%20Question%20Paper%20(Electrical%20&%20Electronics)-I.pdf";
    }

    public static String getPdf_url_ekt_am() {
        return "https://exams.example/AFCAT/assets/images/downloadpaper/afcat012015/EKT%20Model%20Question%20Paper%20(Mechanical)-I.pdf";
    }

    public static String getPdf_url_eng(){
        return "https://exams.example/IAFAPP/Resources/documents/STAR/English-SyllabusandModelQP.pdf";
    }

    public static String getPdf_url_math(){
        return "https://exams.example/IAFAPP/Resources/documents/STAR/Maths%20-%20Syllabus%20and%20Model%20QP.pdf";
    }

    public static String getPdf_url_phy() {
        return "https://exams.example/IAFAPP/Resources/documents/STAR/Physics%20-%20Syllabus%20and%20Model%20QP.pdf";
    }

    public static String getPdf_url_raga() {
        return "https://exams.example/IAFAPP/Resources/documents/STAR/RAGA%20-%20Syllabus%20and%20Model%20QP.pdf";
    }
}
