package com.lanrano.myiaf.assets;

/**
 * Parallel arrays describing each chief: index i in every array refers to the same person, newest
 * first.
 */
public class acmAssets {
    /**
     * Full names with rank; the order fixes the index used by the other three arrays.
     */
    public String[] nameChiefs = {
            "Air Chief Marshal Vivek Ram Chaudhari",
            "Air Chief Marshal Rakesh Kumar Singh Bhadauria",
            "Air Chief Marshal Birender Singh Dhanoa",
            "Air Chief Marshal Arup Raha",
            "Air Chief Marshal Norman Anil Kumar Browne",
            "Air Chief Marshal Pradeep Vasant Naik",
            "Air Chief Marshal Fali Homi Major",
            "Air Chief Marshal Shashindra Pal Tyagi",
            "Air Chief Marshal Srinivasa Krishnaswamy",
            "Air Chief Marshal Anil Yashwant Tipnis",
            "Air Chief Marshal Satish Kumar Sareen",
            "Air Chief Marshal Swaroop Krishna Kaul",
            "Air Chief Marshal Nirmal Chandra Suri",
            "Air Chief Marshal Surinder Kumar Mehra",
            "Air Chief Marshal Denis Anthony La Fontaine",
            "Air Chief Marshal Lakshman Madhav Katre",
            "Air Chief Marshal Dilbagh Singh",
            "Air Chief Marshal Idris Hassan Latif",
            "Air Chief Marshal Hrushikesh Moolgavkar",
            "Air Chief Marshal Om Prakash Mehra",
            "Air Chief Marshal Pratap Chandra Lal",
            "Air Chief Marshal Arjan Singh",
            "Air Chief Marshal Aspy Merwan Engineer",
            "Air Marshal Subroto Mukerjee",
            "Air Marshal Sir Gerald Ernest Gibbs",
            "Air Marshal Ronald Ivelaw-Chapman",
            "Air Marshal Sir Thomas Walker Elmhirst"
    };

    /**
     * Honours for each chief, one entry per name at the same index; adding or removing a chief
     * means editing all four arrays together.
     */
    public String[] medalChiefs = {
            "PVSM AVSM VM ADC",             // Air Chief Marshal Vivek Ram Chaudhari
            "PVSM AVSM VM ADC",             // Air Chief Marshal Rakesh Kumar Singh Bhadauria
            "PVSM AVSM YSM VM ADC",         // Air Chief Marshal Birender Singh Dhanoa
            "PVSM AVSM VM ADC",             // Air Chief Marshal Arup Raha
            "PVSM AVSM VM",                 // Air Chief Marshal Norman Anil Kumar Browne
            "PVSM VSM",                     // Air Chief Marshal Pradeep Vasant Naik
            "PVSM AVSM SC VM",              // Air Chief Marshal Fali Homi Major
            "PVSM AVSM VM",                 // Air Chief Marshal Shashindra Pal Tyagi
            "PVSM AVSM VM & Bar",           // Air Chief Marshal Srinivasa Krishnaswamy
            "PVSM AVSM VM",                 // Air Chief Marshal Anil Yashwant Tipnis
            "PVSM AVSM VM",                 // Air Chief Marshal Satish Kumar Sareen
            "PVSM MVC",                     // Air Chief Marshal Swaroop Krishna Kaul
            "PVSM AVSM VM",                 // Air Chief Marshal Nirmal Chandra Suri
            "PVSM AVSM VM",                 // Air Chief Marshal Surinder Kumar Mehra
            "PVSM AVSM VM",                 // Air Chief Marshal Denis Anthony La Fontaine
            "PVSM AVSM and bar",            // Air Chief Marshal Lakshman Madhav Katre
            "PVSM AVSM VM",                 // Air Chief Marshal Dilbagh Singh
            "PVSM",                         // Air Chief Marshal Idris Hassan Latif
            "PVSM MVC",                     // Air Chief Marshal Hrushikesh Moolgavkar
            "PVSM",                         // Air Chief Marshal Om Prakash Mehra
            "Padma Vibhushan DFC",          // Air Chief Marshal Pratap Chandra Lal
            "Padma Vibhushan DFC",          // Air Chief Marshal Arjan Singh
            "DFC",                          // Air Chief Marshal Aspy Merwan Engineer
            "OBE",                          // Air Marshal Subroto Mukerjee
            "KBE CIE MC Bar",               // Air Marshal Sir Gerald Ernest Gibbs
            "GCB KBE DFC AFC",              // Air Marshal Ronald Ivelaw-Chapman
            "KBE CB CBE AFC"                // Air Marshal Sir Thomas Walker Elmhirst
    };

  /**
   * Tenure text shown as given, in parentheses; the first entry has no end date.
   */
  public String[] tenureChiefs = {
          "(30 September 2021 - Till Now)",        // Air Chief Marshal Vivek Ram Chaudhari
          "(30 Sept 2019 - 30 September 2021)",    // Air Chief Marshal Rakesh Kumar Singh Bhadauria
          "(31 Dec 2016 - 30 Sept 2019)",          // Air Chief Marshal Birender Singh Dhanoa
          "(31 Dec 2013 - 31 Dec 2016)",           // Air Chief Marshal Arup Raha
          "(01 Aug 2011 - 31 Dec 2013)",           // Air Chief Marshal Norman Anil Kumar Browne
          "(31 May 2009 - 31 Jul 2011)",           // Air Chief Marshal Pradeep Vasant Naik
          "(31 Mar 2007 - 31 May 2009)",           // Air Chief Marshal Fali Homi Major
          "(31 Dec 2004 - 31 Mar 2007)",           // Air Chief Marshal Shashindra Pal Tyagi
          "(31 Dec 2001 - 31 Dec 2004)",           // Air Chief Marshal Srinivasa Krishnaswamy
          "(31 Dec 1998 - 31 Dec 2001)",           // Air Chief Marshal Anil Yashwant Tipnis
          "(31 Dec 1995 - 31 Dec 1998)",           // Air Chief Marshal Satish Kumar Sareen
          "(31 Jul 1993 - 31 Dec 1995)",           // Air Chief Marshal Swaroop Krishna Kaul
          "(31 Jul 1991 - 31 Jul 1993)",           // Air Chief Marshal Nirmal Chandra Suri
          "(31 Jul 1988 - 31 Jul 1991)",           // Air Chief Marshal Surinder Kumar Mehra
          "(03 Jul 1985 - 31 Jul 1988)",           // Air Chief Marshal Denis Anthony La Fontaine
          "(04 Sep 1984 - 01 Jul 1985)",           // Air Chief Marshal Lakshman Madhav Katre
          "(01 Sep 1981 - 03 Sep 1984)",           // Air Chief Marshal Dilbagh Singh
          "(01 Sep 1978 - 31 Aug 1981)",           // Air Chief Marshal Idris Hassan Latif
          "(01 Feb 1976 - 31 Aug 1978)",           // Air Chief Marshal Hrushikesh Moolgavkar
          "(16 Jan 1973 - 31 Jan 1976)",           // Air Chief Marshal Om Prakash Mehra
          "(16 Jul 1969 - 15 Jan 1973)",           // Air Chief Marshal Pratap Chandra Lal
          "(01 Aug 1964 - 15 Jul 1969)",           // Air Chief Marshal Arjan Singh
          "(01 Dec 1960 - 31 Jul 1964)",           // Air Chief Marshal Aspy Merwan Engineer
          "(01 Apr 1954 - 08 Nov 1960)",           // Air Marshal Subroto Mukerjee
          "(10 Dec 1951 - 31 Mar 1954)",           // Air Marshal Sir Gerald Ernest Gibbs
          "(22 Feb 1950 - 09 Dec 1951)",           // Air Marshal Ronald Ivelaw-Chapman
          "(15 Aug 1947 - 21 Feb 1950)"            // Air Marshal Sir Thomas Walker Elmhirst
  };
   /**
    * Image file names per chief at the same index; extensions differ, as with the ".jfif" entries,
    * so they cannot be derived from the index.
    */
   public String[] imageChiefs = {
        "acm2022.jpg",
        "acm01.jpg",
        "acm02.jpg",
        "acm03.jpg",
        "acm04.jpg",
        "acm05.jpg",
        "acm06.jpg",
        "acm07.jpg",
        "acm08.jpg",
        "acm09.jpg",
        "acm10.jpg",
        "acm11.jpg",
        "acm12.jpg",
        "acm13.jfif",
        "acm14.jpg",
        "acm15.jpg",
        "acm16.jpg",
        "acm17.jpg",
        "acm18.jpg",
        "acm19.jpg",
        "acm20.jpg",
        "acm21.jfif",
        "acm22.jpg",
        "acm23.jpg",
        "acm24.jpg",
        "acm25.jpg",
        "acm26.jpg"
    };



}
