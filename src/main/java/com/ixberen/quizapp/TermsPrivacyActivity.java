/*
 * Shows one scrolling text screen whose content is chosen by the "who" string extra: a license
 * agreement, a privacy notice, or a title and answer pair with audio. onCreate finds the views,
 * creates the media player and then calls receiveIntent once, which fills the caption and body and
 * sets the integer code welcome. The two click handlers read welcome only when clicked. A code
 * below 3 opens WelcomeActivity, and a code of 3 or more just finishes the screen. The shared
 * state is welcome and the single MediaPlayer, which is used only in the answer case and released
 * in onDestroy.
 */
package com.ixberen.quizapp;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity keeps no state beyond its fields. Whenever the system builds a new instance,
 * onCreate reads the same launching intent again through getIntent, so the screen is rebuilt from
 * the intent extras and not from saved instance state. The savedInstanceState bundle is passed on
 * to super and is otherwise ignored.
 */
public class TermsPrivacyActivity extends AppCompatActivity {

    /**
     * tvText takes the long body text and, in the answer case, the answer string. tvCaption takes
     * the heading. Both are null until onCreate assigns them, so receiveIntent must not run before
     * those assignments.
     */
    private TextView tvText, tvCaption;
    /**
     * The only view whose look changes at run time. In the answer case its background, text colour
     * and label are replaced. In the other four cases it keeps the layout's own appearance.
     */
    private Button btnAccept;
    /**
     * The back arrow at the top of the screen. Its listener uses the same welcome threshold as
     * btnAccept, but it never passes an extra to the activity it starts.
     */
    private ImageView imgBack;
    /**
     * Created in onCreate with this activity as its argument. The only use shown is the playAudio
     * call in the answer branch, which receives the shared player. For the four text cases the
     * object is built but not otherwise used.
     */
    private StorageWR storageWR;
    /**
     * One player per activity instance. It is created in onCreate whether or not any audio plays,
     * is reset after each completed playback and is released in onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Routing code set in receiveIntent and read by both click handlers when they are clicked: 1
     * for "terms", 2 for "privacy", 1000 for "terms2" and "privacy2", 3 for any other "who". Values
     * below 3 open WelcomeActivity and values of 3 or more only finish this screen, so a new case
     * has to land on the intended side of that threshold.
     */
    private int welcome = 0;

    /**
     * Builds the screen in a fixed order. Layout, then views, then helper and player, then
     * receiveIntent, then listeners. Each step depends on what the one before it set up. The
     * listeners are attached after receiveIntent, but they read welcome only when clicked, so they
     * see the value it stored either way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call. If an Activity subclass skips super.onCreate, Android
        // throws SuperNotCalledException once the method returns. Calling it first also lets
        // AppCompat install its window decor before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view. Every findViewById call below
        // searches this hierarchy, so moving those calls above this line would make each of them
        // return null.
        setContentView(R.layout.activity_terms_privacy);
        // getSupportActionBar returns null when the activity's theme supplies no action bar. In
        // that case hide() would throw a NullPointerException here, so this line depends on a
        // theme that provides one.
        getSupportActionBar().hide();

        // findViewById is generic, so each result is cast to the field's declared type on
        // assignment. If the view with that id were of another class, a ClassCastException would
        // be thrown here. If the id were missing from the inflated layout, the field would stay
        // null and fail later in receiveIntent.
        tvText= findViewById(R.id.tTextTP);
        // The heading view. Every branch of receiveIntent sets its text, using a fixed literal in
        // four branches and the "title" extra in the answer branch.
        tvCaption= findViewById(R.id.tCaptionTP);
        // Looked up before receiveIntent because the answer branch restyles this button. Looking
        // it up later would leave the field null at that point.
        btnAccept= findViewById(R.id.btAcceptAll);
        // The back arrow view. Its listener is attached after receiveIntent, below.
        imgBack= findViewById(R.id.imgBackTP);
        // Built before receiveIntent, since the answer branch calls playAudio on it. Creating it
        // after receiveIntent would leave the field null when that call runs.
        storageWR= new StorageWR(this);

        // A newly constructed MediaPlayer starts in the Idle state. Whatever playAudio does with
        // it begins from there. The player is also handed to the completion listener in the answer
        // branch, and onDestroy releases it whichever branch ran.
        mMediaPlayer= new MediaPlayer();

        // Must come after the view lookups, the StorageWR construction and the player creation,
        // because its branches write to tvCaption, tvText and btnAccept and pass storageWR's
        // player. Its precondition is that the launching intent carries a "who" string extra.
        // Without it getStringExtra returns null, the first who.equals call throws a
        // NullPointerException, and onCreate ends before any listener is attached.
        receiveIntent();

        // Listeners
        imgBack.setOnClickListener(new View.OnClickListener() {
            // Inside the anonymous listener, a bare this would be the listener, so the intents
            // below use TermsPrivacyActivity.this as their Context. The field welcome is read
            // through the outer instance at click time and is not copied when the listener is
            // created.
            @Override
            public void onClick(View v) {
                // The branch is decided when the arrow is clicked, so it sees the value
                // receiveIntent stored. Below 3 ("terms" and "privacy"), a WelcomeActivity is
                // started and this activity is not finished. At 3 or more ("terms2", "privacy2"
                // and the answer view), the screen just closes.
                if(welcome< 3){
                    // An explicit intent that names WelcomeActivity directly, with no extras.
                    // After "terms" or "privacy", a back-arrow click gives WelcomeActivity no
                    // "check" value, while the accept button sends one. Code reading that key
                    // there has to handle its absence.
                    startActivity(new Intent(TermsPrivacyActivity.this, WelcomeActivity.class));
                }else{
                    // Closes this screen without starting anything. This is reached for "terms2"
                    // and "privacy2" (1000) and for the answer view (3).
                    finish();
                }
            }
        });

        // Attached in every case, whichever branch receiveIntent took. What a click does depends
        // only on welcome. The answer branch changes the label, not the handler.
        btnAccept.setOnClickListener(new View.OnClickListener() {
            // Runs on the main thread for each click. Repeated clicks in the below-3 case each
            // call startActivity again, because nothing here disables the button or finishes the
            // screen.
            @Override
            public void onClick(View v) {

                // Same threshold as the back arrow. The current welcome value goes along as
                // "check", so WelcomeActivity receives 1 after "terms" and 2 after "privacy".
                // Values of 3 or more never reach it, because those cases finish instead.
                if(welcome< 3){
                    // Built with the outer activity as Context, for the same reason as in the
                    // back-arrow listener. The target is fixed to WelcomeActivity, so "terms" and
                    // "privacy" both lead there and differ only in the extra added next.
                    Intent intent= new Intent(TermsPrivacyActivity.this, WelcomeActivity.class);
                    // putExtra with an int stores an int extra under "check". The receiving side
                    // has to read it with getIntExtra. A typed Bundle read of the wrong type, such
                    // as getStringExtra, returns null instead of the number. Example: after
                    // "privacy", welcome is 2, so the intent carries check = 2.
                    intent.putExtra("check", welcome);
                    // Starts WelcomeActivity without calling finish here, so in the below-3 case
                    // this code leaves the current screen in place beneath the new one.
                    startActivity(intent);
                }else{
                    // Closes the screen and returns to whatever activity started it. For the
                    // answer view this is the only action of the relabelled "Go Back" button.
                    // onDestroy then releases the player.
                    finish();
                }
            }
        });

        // To get scroll in Text
        tvText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Lifecycle teardown. The player was created unconditionally in onCreate, so it exists here in
     * every case and is released even when nothing was played.
     */
    @Override
    protected void onDestroy() {
        // Frees the player's native resources. After release, most MediaPlayer calls throw
        // IllegalStateException, so no code may use mMediaPlayer after this point. It runs before
        // super.onDestroy, while the activity's fields are still intact.
        mMediaPlayer.release();
        // Required by the framework like super.onCreate. Leaving it out makes Android throw
        // SuperNotCalledException.
        super.onDestroy();
    }

    // Get intent who
    private void receiveIntent() {
        // Reads the extra once, and every branch below writes welcome. After this method returns,
        // the field initializer's value 0 has been replaced in every case, so the click handlers
        // never see 0. A value of 0 would still take the below-3 side if a new path skipped this
        // method.
        String who= getIntent().getStringExtra("who");

        // String.equals is exact and case-sensitive, and the four keys are distinct, so at most
        // one of them matches and their order does not matter. Example: who = "Terms" matches none
        // of them and falls through to the else branch, where welcome becomes 3 and the title and
        // answer extras are shown instead.
        if (who.equals("terms")){
            // With 1, both handlers take the below-3 side. The accept button forwards this 1 as
            // "check", while the back arrow starts WelcomeActivity without it.
            welcome=1;
            // Caption literals are written inline and not loaded from string resources, so the
            // layout's default caption text is always replaced here.
            tvCaption.setText("Terms & Conditions");
            tvText.setText("End-User License Agreement\n" +
                    "Last Updated May 17 2021\n" +
                    "Please read this End-User License Agreement carefully before clicking the \"I Agree\" button, downloading or using the application ACLS STUDY GUIDE.\n" +
                    "Interpretation and Definitions\n" +
                    "\u00a0\n" +
                    "Interpretation\n" +
                    "The words of which the initial letter is capitalized have meanings defined under the following conditions.\n" +
                    "The following definitions shall have the same meaning regardless of whether they appear in singular or in plural.\n" +
                    "Definitions\n" +
                    "For the purposes of this End-User License Agreement:\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Agreement\u00a0means this End-User License Agreement that forms the entire agreement between “You” and the ““Company”” regarding the use of the Application. \n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Application\u00a0means the software program named ACLS STUDY GUIDE provided by the ““Company”” downloaded by “You” to a Device. The ACLS STUDY GUIDE application may also be referred to as ‘app’ or ‘App’.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0“Company”\u00a0(referred to as either the “Company\", \"We\", \"Us\" or \"Our\" in this Agreement) refers to EXAMPLE APPS LLC.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Content\u00a0refers to content such as text, images, or other information that can be posted, uploaded, linked to or otherwise made available by “You”, regardless of the form of that content.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Country\u00a0refers to: United States\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Device\u00a0means any device that can access the Application such as a computer, a cellphone or a digital tablet.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Third-Party Services\u00a0means any services or content (including data, information, applications and other products services) provided by a third-party that may be displayed, included or made available by the Application.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0“You”\u00a0means the individual accessing or using the Application or the company, or other legal entity on behalf of which such individual is accessing or using the Application, as applicable.\n" +
                    "Acknowledgement\n" +
                    "By clicking the \"I Agree\" button, downloading or using the Application, “You” are agreeing to be bound by the terms and conditions of this Agreement. If “You” do not agree to the terms of this Agreement, do not click on the \"I Agree\" button, do not download or do not use the Application.\n" +
                    "This Agreement is a legal document between “You” and the “Company”, and it governs your use of the Application made available to “You” by the “Company”.\n" +
                    "The Application is licensed, not sold, to “You” by the “Company” for use strictly in accordance with the terms of this Agreement.\n" +
                    "“You” represent that you are over the age of 13. “Company”” does not knowingly permit any user under 13 to create an account or access the thus created account on the Application.\n" +
                    "License\n" +
                    "Scope of License\n" +
                    "The “Company” grants “You” a revocable, non-exclusive, non-transferable, limited license to download, install and use the Application strictly in accordance with the terms of this Agreement.\n" +
                    "The license that is granted to “You” by the “Company” is solely for your personal, non-commercial purposes strictly in accordance with the terms of this Agreement.\n" +
                    "License Restrictions\n" +
                    "“You” agree not to, and “You” will not permit others to:\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Remove, alter or obscure any proprietary notice (including any notice of copyright or trademark) of the “Company” or its affiliates, partners, suppliers or the licensors of the Application.\n" +
                    "Third-Party Services\n" +
                    "The Application may utilize third-party Apps or services for the proper functioning of the application.\n" +
                    "“You” acknowledge and agree that the “Company” shall not be responsible for any Third-party Services, including their accuracy, completeness, timeliness, validity, copyright compliance, legality, decency, quality or any other aspect thereof. The “Company” does not assume and shall not have any liability or responsibility to “You” or any other person or entity for any Third-party Services.\n" +
                    "“You” must comply with applicable Third parties' Terms of agreement when using the Application. Third-party Services and links thereto are provided solely as a convenience to “You” and “You” access and use them entirely at your own risk and subject to such third parties' Terms and conditions.\n" +
                    "https://play.google.com/intl/en-US_us/about/play-terms/index.html\u2028\u2028Term and Termination\n" +
                    "This Agreement shall remain in effect until terminated by “You” or the “Company”.\n" +
                    "The “Company” may, in its sole discretion, at any time and for any or no reason, suspend or terminate this Agreement with or without prior notice.\n" +
                    "This Agreement will terminate immediately, without prior notice from the “Company”, in the event that you fail to comply with any provision of this Agreement. “You” may also terminate this Agreement by deleting the Application and all copies thereof from your Devices or from your computer.\n" +
                    "Upon termination of this Agreement, “You” shall cease all use of the Application and delete all copies of the Application from your Devices.\n" +
                    "Termination of this Agreement will not limit any of the “Company’s” rights or remedies at law or in equity in case of breach by “You” (during the term of this Agreement) of any of your obligations under the present Agreement.\n" +
                    "Indemnification\n" +
                    "“You” agree to indemnify and hold the “Company” and its parents, subsidiaries, affiliates, officers, employees, agents, partners and licensors (if any) harmless from any claim or demand, including reasonable attorneys' fees, due to or arising out of your: (a) use of the Application; (b) violation of this Agreement or any law or regulation; or (c) violation of any right of a third party.\n" +
                    "No Warranties\n" +
                    "The Application is provided to “You” \"AS IS\" and \"AS AVAILABLE\" and with all faults and defects without warranty of any kind. To the maximum extent permitted under applicable law, the “Company”, on its own behalf and on behalf of its affiliates and its and their respective licensors and service providers, expressly disclaims all warranties, whether express, implied, statutory or otherwise, with respect to the Application, including all implied warranties of merchantability, fitness for a particular purpose, title and non-infringement, and warranties that may arise out of course of dealing, course of performance, usage or trade practice. Without limitation to the foregoing, the “Company” provides no warranty or undertaking, and makes no representation of any kind that the Application will meet your requirements, achieve any intended results, be compatible or work with any other software, applications, systems or services, operate without interruption, meet any performance or reliability standards or be error free or that any errors or defects can or will be corrected.\n" +
                    "Without limiting the foregoing, neither the “Company” nor any of its providers makes any representation or warranty of any kind, express or implied: (i) as to the operation or availability of the Application, or the information, content, and materials or products included thereon; (ii) that the Application will be uninterrupted or error-free; (iii) as to the accuracy, reliability, or currency of any information or content provided through the Application; or (iv) that the Application, its servers, the content, or e-mails sent from or on behalf of the “Company” are free of viruses, scripts, trojans, worms, malware, timebombs or other harmful components.\n" +
                    "Some jurisdictions do not allow the exclusion of certain types of warranties or limitations on applicable statutory rights of a consumer, so some or all of the above exclusions and limitations may not apply to “You”. To the extent any warranty exists under law that cannot be disclaimed, the “Company” shall be solely responsible for such warranty.\n" +
                    "While the Application has been designed to provide users with audio-visual electronic books with the aim of helping with development of reading skills, the Company makes absolutely no claims of any kinds of results. We make NO claims of any improvement in reading skills or comprehension or vocabulary for the users of this Application or for the children for whom the users use the application.\u00a0\u00a0No scientific studies have been done to see if the use of the Application makes any difference to the user’s abilities or skills or capabilities or those of the children for whom the users use the application.\n" +
                    "DISCLAIMER\n" +
                    "You understand that any information and content such as text, graphics, and images found within our App is for general educational, entertainment, and informational purposes only. You understand that such information is not intended nor otherwise implied to be medical advice or a substitute for medical advice, diagnosis, or treatment.\n" +
                    "This App does not guarantee accuracy nor completeness of the information and content on it, and as a result such information does not encompass all conditions, disorders, health-related issues, or respective treatments. You understand that you should always consult your physician or other qualified healthcare provider to determine the appropriateness of this information for your own situation or if you have any questions regarding a medical condition, disorder, treatment plan, or other health-related issues.\n" +
                    "This App and its owners, contributors, and assignees expressly disclaim any and all responsibility for any liability, loss, or risk personal or otherwise, which may be or is incurred as a direct or indirect consequence of the use or application of any of the advice, comments, or information contained on this App. In no event shall we be liable for direct, indirect, consequential, special, exemplary, or other damages related to your use of the information on our App.\n" +
                    "If you think that you may have a medical emergency, call your doctor or 911 immediately. No action or inaction should be taken based solely on the contents of this information. Nor should you ever delay seeking medical advice or treatment due to the information contained on this App.\n" +
                    "This App does not recommend or endorse any specific tests, physicians, products, procedures, opinions, or other information that may be mentioned on this site. Reliance upon the information provided by this App is solely at your own risk. In this regard you agree not to use any information on our App, including but not limited to product descriptions, customer testimonials, etc. for the diagnosis and treatment of any health issue or for the prescription of any medication or treatment.\n" +
                    "This information has not been evaluated or approved by the FDA and is not necessarily based on scientific evidence from any source. These statements have not been evaluated by the Food and Drug Administration (FDA). These products intend to support general wellbeing and do not intend to treat, diagnose, mitigate, prevent, or cure any condition or disease.\n" +
                    "You further acknowledge that all customer testimonials as found on our App are strictly the opinions of their writers and any results achieved are solely individual in nature; your results may vary.\n" +
                    "Limitation of Liability\n" +
                    "Notwithstanding any damages that “You” might incur, the entire liability of the “Company” and any of its suppliers under any provision of this Agreement and your exclusive remedy for all of the foregoing shall be limited to the amount actually paid by “You” for the Application or through the Application.\n" +
                    "To the maximum extent permitted by applicable law, in no event shall the “Company” or its suppliers be liable for any special, incidental, indirect, or consequential damages whatsoever (including, but not limited to, damages for loss of profits, loss of data or other information, for business interruption, for personal injury, loss of privacy arising out of or in any way related to the use of or inability to use the Application, third-party software and/or third-party hardware used with the Application, or otherwise in connection with any provision of this Agreement), even if the “Company” or any supplier has been advised of the possibility of such damages and even if the remedy fails of its essential purpose.\n" +
                    "Some states/jurisdictions do not allow the exclusion or limitation of incidental or consequential damages, so the above limitation or exclusion may not apply to “You”.\n" +
                    "Severability and Waiver\n" +
                    "Severability\n" +
                    "If any provision of this Agreement is held to be unenforceable or invalid, such provision will be changed and interpreted to accomplish the objectives of such provision to the greatest extent possible under applicable law and the remaining provisions will continue in full force and effect.\n" +
                    "Waiver\n" +
                    "Except as provided herein, the failure to exercise a right or to require performance of an obligation under this Agreement shall not effect a party's ability to exercise such right or require such performance at any time thereafter nor shall be the waiver of a breach constitute a waiver of any subsequent breach.\n" +
                    "Product Claims\n" +
                    "The “Company” does not make any warranties concerning the Application.\n" +
                    "United States Legal Compliance\n" +
                    "“You” represent and warrant that (i) “You” are not located in a country that is subject to the United States government embargo, or that has been designated by the United States government as a \"terrorist supporting\" country, and (ii) “You” are not listed on any United States government list of prohibited or restricted parties.\n" +
                    "Changes to this Agreement\n" +
                    "The “Company” reserves the right, at its sole discretion, to modify or replace this Agreement at any time. If a revision is material, we will provide at least 30 days' notice prior to any new terms taking effect. What constitutes a material change will be determined at the sole discretion of the “Company”.\n" +
                    "By continuing to access or use the Application after any revisions become effective, “You” agree to be bound by the revised terms. If “You” do not agree to the new terms, “You” are no longer authorized to use the Application.\n" +
                    "Governing Law\n" +
                    "The laws of Washington State, United States of America, excluding its conflicts of law rules, shall govern this Agreement and your use of the Application. Your use of the Application may also be subject to other local, state, national, or international laws.\n" +
                    "Entire Agreement\n" +
                    "The Agreement constitutes the entire agreement between “You” and the “Company” regarding your use of the Application and supersedes all prior and contemporaneous written or oral agreements between “You” and the “Company”.\n" +
                    "“You” may be subject to additional terms and conditions that apply when “You” use or purchase other “Company’s” services, which the “Company” will provide to “You” at the time of such use or purchase.\n" +
                    "Contact Us\n" +
                    "If you have any questions about this Agreement, you can contact us at:\u00a0support@exampleapps.example\u00a0by email or by postal mail at :\n" +
                    "EXAMPLE APPS LLC , 100 MAIN ST STE 1, ANYTOWN, XX, 00000-0000, UNITED STATES\n" +
                    "\u00a0\n" +
                    "\n");
        }else if(who.equals("privacy")){

            // Also below 3, so the screen's behaviour matches "terms" except for this value. The
            // accept button sends check = 2 instead of 1, which lets WelcomeActivity tell the two
            // apart.
            welcome= 2;
            // Inline literal, like the terms caption. It is the only caption difference between
            // the "privacy" and "privacy2" branches, and both use the same words.
            tvCaption.setText("Privacy Policy");
            tvText.setText("EXAMPLE APPS LLC\n" +
                    "100 MAIN ST STE 1\n" +
                    "ANYTOWN XX 00000-0000\n" +
                    "support@exampleapps.example\n" +
                    "\u00a0\n" +
                    "Effective Date: 05-17-2021\n" +
                    "\u00a0\n" +
                    "This document governs the privacy notice of our mobile App app, “ACLS STUDY GUIDE”, also referred to as “ACLS STUDY GUIDE” or “app” or “App”.\n" +
                    "\u00a0\n" +
                    "Policy Summary\n" +
                    "In addition to the privacy polices of our app, the following privacy policies and terms from the following companies are also binding on the user.\n" +
                    "We have no control over their policies and the services provided by these companies are utilized in our app.\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Google's Privacy Policy\u00a0or visit https://policies.google.com/privacy\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Google's Family Link Privacy Policy\u00a0or visit https://families.google.com/familylink/privacy/child-policy/\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Google Firebase Privacy and Security\u00a0or visit\u00a0https://firebase.google.com/support/privacy\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0https://privacy.microsoft.com/en-us/privacystatement\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0https://www.google.com/policies/privacy/\n" +
                    "Further Information about Personal Data\n" +
                    "Rights for registered California Users under the age of 18\n" +
                    "California's \"Online Eraser\" law, part of California's Business and Professions Code Sections 22580-22582, requires operators of certain Apps and online services targeting minors to allow registered Users who are under the age of 18 and residents of California to request removal of content they post.\n" +
                    "\u00a0\n" +
                    "CCPA Privacy Rights (Do Not Sell My Personal Information)\n" +
                    "Under the CCPA, among other rights, California consumers have the right to:\n" +
                    "a)\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Request that a business that collects a consumer's personal data disclose the categories and specific pieces of personal data that a business has collected about consumers.\n" +
                    "b)\u00a0\u00a0\u00a0\u00a0\u00a0Request that a business delete any personal data about the consumer that a business has collected.\n" +
                    "c)\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Request that a business that sells a consumer's personal data, not sell the consumer's personal data.\n" +
                    "d)\u00a0\u00a0\u00a0\u00a0\u00a0If you make a request, we have one month to respond to you. If you would like to exercise any of these rights, please contact us.\n" +
                    "\u00a0\n" +
                    "Our privacy notice tells you what personal data (PD) and non-personal data (NPD) we may collect from you, how we collect it, how we protect it, how we may share it, how you can access and change it, and how you can limit our sharing of it. Our privacy notice also explains certain legal rights that you have with respect to your personal data. Any capitalized terms not defined herein will have the same meaning as where they are defined elsewhere on our mobile app.\n" +
                    "\u00a0\n" +
                    "Your Rights\n" +
                    "When using our App and submitting personal data (PD) to us, you may have certain rights under the General Data Protection Regulation (GDPR) and other laws. Depending on the legal basis for processing your PD, you may have some or all of the following rights:\n" +
                    "\u00a0\n" +
                    "The right to be informed\n" +
                    "You have the right to be informed about the personal data we collect from you, and how we process it.\n" +
                    "\u00a0\n" +
                    "The right of access\n" +
                    "You have the right to get confirmation that your personal data is being processed and have the ability to access your personal data.\n" +
                    "\u00a0\n" +
                    "The right to rectification\n" +
                    "\u00a0You have the right to have your personal data corrected if it is inaccurate or incomplete.\n" +
                    "\u00a0\n" +
                    "The right to erasure (right to be forgotten)\n" +
                    "\u00a0You have the right to request the removal or deletion of your personal data if there is no compelling reason for us to continue processing it.\n" +
                    "\u00a0\n" +
                    "The right to restrict processing\n" +
                    "\u00a0You have a right to ‘block’ or restrict the processing of your personal data. When your personal data is restricted, we are permitted to store your data, but not to process it further.\n" +
                    "\u00a0\n" +
                    "The right to data portability\n" +
                    "You have the right to request and get your personal data that you provided to us and use it for your own purposes. We will provide your data to you within 30 days of your request. To request your personal data, please contact us using the information at the top of this privacy notice.\n" +
                    "\u00a0\n" +
                    "The right to object\n" +
                    "\u00a0\n" +
                    "\u00a0You have the right to object to us processing your personal data for the following reasons:\n" +
                    "Processing was based on legitimate interests or the performance of a task in the public interest/exercise of official authority (including profiling);\n" +
                    "Direct marketing (including profiling); and\n" +
                    "Processing for purposes of scientific/historical research and statistics.\n" +
                    "Rights in relation to automated decision-making and profiling.\n" +
                    "Automated individual decision-making and profiling\n" +
                    "You will have the right not to be subject to a decision based solely on automated processing, including profiling, which produces legal effects concerning you or similarly significantly affects you.\n" +
                    "\u00a0\n" +
                    "Filing a Complaint with Authorities\n" +
                    "\u00a0\n" +
                    "You have the right to file a complaint with supervisory authorities if your information has not been processed in compliance with the General Data Protection Regulation. If the supervisory authorities fail to address your complaint properly, you may have the right to a judicial remedy.\n" +
                    "\u00a0\n" +
                    "For details about your rights under the law, visit https://goo.gl/F41vAV\n" +
                    "\u00a0\n" +
                    "Definitions\n" +
                    "‘Non-personal data’ (NPD) is information that is in no way personally identifiable. ‘Personal data’ (PD) means any information relating to an identified or identifiable natural person (‘data subject’); an identifiable natural person is one who can be identified, directly or indirectly, by reference to an identifier such as a name, an identification number, location data, an online identifier or to one or more factors specific to the physical, physiological, genetic, mental, economic, cultural or social identity of that natural person. PD is in many ways the same as Personally Identifiable Information (PII). However, PD is broader in scope and covers more data.\n" +
                    "\u00a0\n" +
                    "A “User” is someone who has registered to download our mobile app and use our Services or buy our products.\n" +
                    "\u00a0\n" +
                    "Topics Covered in Our Privacy Notice\n" +
                    "Information We Collect\n" +
                    "Our Use of Cookies\n" +
                    "How Your Information Is Used\n" +
                    "Retaining and Destroying Your PD\n" +
                    "Updating Your PD\n" +
                    "Revoking Your Consent for Using Your PD\n" +
                    "Protecting the Privacy Rights of Third Parties\n" +
                    "Do Not Track Settings\n" +
                    "Links to Other Apps\n" +
                    "Protecting Children’s Privacy\n" +
                    "Our Email Policy\n" +
                    "Our Security Policy\n" +
                    "\u00a0\n" +
                    "Use of Your Credit Card\n" +
                    "Transferring Personal Data from the European Union\n" +
                    "Changes to Our Privacy Notice\n" +
                    "Information We Collect\n" +
                    "\u00a0\n" +
                    "Generally, you control the amount and type of information that you provide to us when using our mobile app.\n" +
                    "\u00a0\n" +
                    "Our Legal Basis for Collecting and Processing Your Personal Data (PD)\n" +
                    "Our legal basis for collecting and processing your personal data (PD) is based on and the necessity for the performance of a contract or to take steps to enter into a contract.\n" +
                    "\u00a0\n" +
                    "What Happens if you Don’t Give Us Your Personal Data (PD)\n" +
                    "If you do not provide us with enough PD, we may not be able to provide you with all the features of our mobile app.\n" +
                    "\u00a0\n" +
                    "We collect your PD in the following ways:\n" +
                    "Automatic Information\n" +
                    "We may automatically receive information from your browser or mobile device. This information includes the name of the App from which you entered our mobile app, if any, as well as the name of the App you’ll visit when you leave our mobile app. This information also includes your IP address and the proxy server you use to access the Internet, your Internet service provider’s name, your web browser type, the type of mobile device, your operating system, and data about your activity when using our mobile app. We use all this information to analyze trends among our users to help improve our mobile app.\n" +
                    "\u00a0\n" +
                    "At User Registration\n" +
                    "When you register as a user or User, we collect your name, email address, password, country, and other information listed.\n" +
                    "\u00a0\n" +
                    "When Buying Products or Services\n" +
                    "If you buy products or services from us, our payment processor will collect your first and last name, email address, physical address, phone number, and other information listed. We ourselves do not collect payment information. Payment information will be collected by the Payment Processor that handles your payment and you are advised to refer to ther privacy policy and terms and conditions. The information thus collected may be shared by the payment processor with us in order for us to crosscheck the validity of transactions, such shared information will not include credit or debit card information or such secure financial data.\n" +
                    "\u00a0\n" +
                    "In App Forms\n" +
                    "Our mobile app may use in app forms. The information you enter into these in app forms may contain NPD.\n" +
                    "\u00a0\n" +
                    "Collecting Your Location Information\n" +
                    "\u00a0\n" +
                    "When you use our mobile app and services, we do not collect and process information about your actual physical location. However when you are loading and installing or upgrading the app or otherwise interacting with Google Inc web properties such as the Google Play Store, Google may use several technologies to determine your location in order to determine if your geographical location qualifies or disqualifies you to download the App. To discover the full extent of this you are advised to consult the privacy policy of the Google Play Store.\n" +
                    "\u00a0\n" +
                    "Google Ad and Content Network Privacy Notice\n" +
                    "We do not use google ads inside our app.\n" +
                    "\u00a0\n" +
                    "Google Analytics Privacy Notice\n" +
                    "We may use Google Analytics to collect information about the use of our mobile app. Google Analytics collects information from users such as age, gender, interests, demographics, how often they visit our mobile app, what pages they visit, and other information. We use the information we get from Google Analytics to improve our mobile app. Google Analytics collects only the IP address assigned to you on the date you visit our mobile app, not your name or other identifying information. We do not combine the information collected using Google Analytics with PD. Although Google Analytics plants a permanent cookie on your web browser to identify you as a unique user the next time you visit our site, the cookie cannot be used by anyone but Google. You can prevent Google Analytics from using your information by opting out at this link: https://tools.google.com/dlpage/gaoptout\n" +
                    "\u00a0\n" +
                    "How Your Information Is Used\n" +
                    "\u00a0\n" +
                    "We use the information we receive from you to:\n" +
                    "Provide our products and services\n" +
                    "Personalize and customize our content\n" +
                    "Make improvements to our mobile app\n" +
                    "Contact you with updates to our mobile app\n" +
                    "Resolve problems and disputes\n" +
                    "Contact you with marketing and advertising that we believe may be of interest to you\n" +
                    "\u00a0\n" +
                    "Communications and Emails\n" +
                    "When we communicate with you about our mobile app, we will use the email address you provided when you registered as a user. We may also send you emails with promotional information about our mobile app or offers from us or our affiliates unless you have opted out of receiving such information. You can change your contact preferences at any time through your account or by sending us an email with your request to: support@exampleapps.example\n" +
                    "\u00a0\n" +
                    "Sharing Information with Affiliates and Other Third Parties\n" +
                    "We do not sell or rent your PD to third parties for marketing purposes. However, for data aggregation purposes we may use your non-personal data (NPD), which might be sold to other parties at our discretion. Any such data aggregation would not contain any of your PD. We may provide your PD to third-party service providers we hire to provide services to us. These third-party service providers may include but are not limited to: payment processors, web analytics companies, advertising networks, call centers, data management services, help desk providers, accountants, law firms, auditors, shopping cart and email service providers, and shipping companies.\n" +
                    "\u00a0\n" +
                    "Sharing Information with Facebook and Google for Marketing Purposes\n" +
                    "\u00a0We may share your PD with third parties for similar audience marketing purposes. Similar audience marketing is also called lookalike audience marketing. The third parties we share your PD with for this type of marketing include Facebook and/or Google. Using your PD, for similar audience marketing or lookalike audience marketing helps us find new audiences (users and customers) based on similar interests to yours, this helps us improve our marketing services. Your PD is only shared with Facebook and Google for this type of marketing. By using our App and agreeing to our privacy notice, you are giving your consent for your PD to be used for the marketing purposes described within this section.\n" +
                    "\u00a0\n" +
                    "Legally Required Releases of Information\n" +
                    "We may be legally required to disclose your PD if such disclosure is (a) required by subpoena, law, or another legal process; (b) necessary to assist law enforcement officials or government enforcement agencies; (c) necessary to investigate violations of or otherwise enforce our Legal Terms; (d) necessary to protect us from legal action or claims from third parties, including you and/or other users; or (e) necessary to protect the legal rights, personal/real property, or personal safety of our company, users, employees, and affiliates.\n" +
                    "\u00a0\n" +
                    "Disclosures to Successors\n" +
                    "If our business is sold or merges in whole or in part with another business that would become responsible for providing the mobile app to you, we retain the right to transfer your PD to the new business. The new business would retain the right to use your PD according to the terms of this privacy notice as well as to any changes to this privacy notice as instituted by the new business. We also retain the right to transfer your PD if our company files for bankruptcy and some or all of our assets are sold to another individual or business.\n" +
                    "\u00a0\n" +
                    "Retaining and Destroying Your (PD)\n" +
                    "We retain information that we collect from you (including your PD) only for as long as we need it for legal, business, or tax purposes. Your information may be retained in electronic form, paper form, or a combination of both. When your information is no longer needed, we will destroy, delete, or erase it.\n" +
                    "\u00a0\n" +
                    "Updating Your (PD)\n" +
                    "You can update your PD using services found on our mobile app. If no such services exist, you can contact us using the contact information found at the top of this notice and we will help you. However, we may keep your PD as needed to enforce our agreements and to comply with any legal obligations.\n" +
                    "\u00a0\n" +
                    "Revoking Your Consent for Using Your PD\n" +
                    "You have the right to revoke your consent for us to use your PD at any time. Such an opt out will not affect disclosures otherwise permitted by law including but not limited to: (i) disclosures to affiliates and business partners, (ii) disclosures to third-party service providers that provide certain services for our business, such as credit card processing, computer system services, shipping, data management services, (iii) disclosures to third parties as necessary to fulfill your requests, (iv) disclosures to governmental agencies or law enforcement departments, or as otherwise required to be made under applicable law, (v) previously completed disclosures to third parties, or (vi) disclosures to third parties in connection with subsequent contests or promotions you may choose to enter, or third-party offers you may choose to accept. If you want to revoke your consent for us to use your PD, send us an email with your request to: support@exampleapps.example\n" +
                    "\u00a0\n" +
                    "Protecting the Privacy Rights of Third Parties\n" +
                    "If any content that you generate on our mobile app contain information about third parties, you must make sure you have permission to include that information in any communications that you share with others. We are not legally liable for the actions of our users.\n" +
                    "\u00a0\n" +
                    "Do Not Track Settings\n" +
                    "Some web browsers have settings that enable you to request that we do not track your movement within our mobile app. Our mobile app does not obey such settings when transmitted to and detected by our mobile app. You can turn off tracking features and other security settings in your browser by referring to your browser’s user manual.\n" +
                    "\u00a0\n" +
                    "Links to Other Apps\n" +
                    "Our mobile app may contain links to other Apps. These Apps are not under our control and are not subject to our privacy notice. These Apps will likely have their own privacy notices. We have no responsibility for these Apps and we provide links to these Apps solely for your convenience. You acknowledge that your use of and access to these Apps are solely at your risk. It is your responsibility to check the privacy notices of these Apps to see how they treat your PD.\n" +
                    "\u00a0\n" +
                    "Protecting Children’s Privacy\n" +
                    "Even though our mobile app is not designed for use by anyone under the age of 13 , we realize that a child under the age of 13 may attempt to access our mobile app. We do not knowingly collect PD from children under the age of 13. If you are a parent or guardian and believe that your child is using our mobile app, please contact us. Before we remove any information, we may ask for proof of identification to prevent malicious removal of account information. If we discover that a child is accessing our mobile app, we will delete his/her information within a reasonable period of time. You acknowledge that we do not verify the age of our users nor do we have any liability to do so.\n" +
                    "\u00a0\n" +
                    "Our Email Policy\n" +
                    "You can always opt out of receiving further email correspondence from us or our affiliates. We will not sell, rent, or trade your email address to any unaffiliated third party without your permission except in the sale or transfer of our business, or if our company files for bankruptcy.\n" +
                    "\u00a0\n" +
                    "Our Security Policy\n" +
                    "We have built our mobile app using industry-standard security measures and authentication tools to protect the security of your PD. We also maintain technical and physical safeguards to protect your PD. Unfortunately, we cannot guarantee against the loss or misuse of your PD or secure data transmission over the Internet because of its nature. We strongly urge you to protect any password you may have for our mobile app and to not share it with anyone.\n" +
                    "\u00a0\n" +
                    "Use of Your Credit Card\n" +
                    "You may have to provide a credit or debit card to buy products and services from us. We use Google Play, and the third-party billing services they in turn use and have no control over these services. Our App does not in any manner see or read your credit card information. The information you enter goes into the Google Play interface and is processed by Google. However, you understand and agree that we are in no way responsible for any misuse of your credit card number since we have no access to it.\n" +
                    "\u00a0\n" +
                    "Transferring Personal Data from the European Union\n" +
                    "Personal data (PD) that we collect from you may be stored, processed, and transferred between any of the countries in which we operate, specifically the United States. The European Union has not found the United States to have an adequate level of protection of PD under Article 45 of the GDPR. Our company relies on derogations for specific situations as defined in Article 49 of the GDPR. For European Union customers and users, with your consent, your PD may be transferred outside the European Union to the United States. We will use your PD to provide the goods, services, and/or information you request from us to perform a contract with you or to satisfy a legitimate interest of our company in a manner that does not outweigh your freedoms and rights. Wherever we transfer, process or store your PD, we will take reasonable steps to protect it. We will use the information we collect from you in accordance with our privacy notice. By using our mobile app, services, or products, you agree to the transfers of your PD described within this section.\n" +
                    "\u00a0\n" +
                    "Changes to Our Privacy Notice\n" +
                    "We reserve the right to change this privacy notice at any time. If our company decides to change this privacy notice, we will post those changes on this link http://quizapp-policy.example/app/privacy.html so that our users and customers are always aware of what information we collect, use, and disclose. If at any time, we decide to disclose or use your PD in a method different from that specified at the time it was collected, we will provide advance notice by email (sent to the email address on file in your account). Otherwise, we will use and disclose our users’ and customers’ PD in agreement with the privacy notice in effect when the information was collected. In all cases, your continued use of our mobile app, services, and products after any change to this privacy notice will constitute your acceptance of such change.\n" +
                    "\u00a0\n" +
                    "Questions About Our Privacy Notice\n" +
                    "If you have any questions about our privacy notice, please contact us using the information at the top of this privacy notice.\n" +
                    "\n");
        }else if(who.equals("terms2")){
            // 1000 is far above the threshold of 3. Both handlers therefore call finish, and no
            // "check" extra is ever built for this case. Any value of 3 or more would act the
            // same, because the code compares only against 3.
            welcome= 1000;
            // Same caption as the "terms" branch. Nothing on screen tells the two apart; only
            // welcome, and so the click behaviour, differs.
            tvCaption.setText("Terms & Conditions");
            // Same wording and layout as the "terms" body, but held in a separate literal. Editing
            // the text in one branch leaves the other branch's text as it is. The same no-break
            // space indents and \n breaks apply, as does the ScrollingMovementMethod set later in
            // onCreate.
            tvText.setText("End-User License Agreement\n" +
                    "Last Updated May 17 2021\n" +
                    "Please read this End-User License Agreement carefully before clicking the \"I Agree\" button, downloading or using the application ACLS STUDY GUIDE.\n" +
                    "Interpretation and Definitions\n" +
                    "\u00a0\n" +
                    "Interpretation\n" +
                    "The words of which the initial letter is capitalized have meanings defined under the following conditions.\n" +
                    "The following definitions shall have the same meaning regardless of whether they appear in singular or in plural.\n" +
                    "Definitions\n" +
                    "For the purposes of this End-User License Agreement:\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Agreement\u00a0means this End-User License Agreement that forms the entire agreement between “You” and the ““Company”” regarding the use of the Application. \n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Application\u00a0means the software program named ACLS STUDY GUIDE provided by the ““Company”” downloaded by “You” to a Device. The ACLS STUDY GUIDE application may also be referred to as ‘app’ or ‘App’.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0“Company”\u00a0(referred to as either the “Company\", \"We\", \"Us\" or \"Our\" in this Agreement) refers to EXAMPLE APPS LLC.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Content\u00a0refers to content such as text, images, or other information that can be posted, uploaded, linked to or otherwise made available by “You”, regardless of the form of that content.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Country\u00a0refers to: United States\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Device\u00a0means any device that can access the Application such as a computer, a cellphone or a digital tablet.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Third-Party Services\u00a0means any services or content (including data, information, applications and other products services) provided by a third-party that may be displayed, included or made available by the Application.\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0“You”\u00a0means the individual accessing or using the Application or the company, or other legal entity on behalf of which such individual is accessing or using the Application, as applicable.\n" +
                    "Acknowledgement\n" +
                    "By clicking the \"I Agree\" button, downloading or using the Application, “You” are agreeing to be bound by the terms and conditions of this Agreement. If “You” do not agree to the terms of this Agreement, do not click on the \"I Agree\" button, do not download or do not use the Application.\n" +
                    "This Agreement is a legal document between “You” and the “Company”, and it governs your use of the Application made available to “You” by the “Company”.\n" +
                    "The Application is licensed, not sold, to “You” by the “Company” for use strictly in accordance with the terms of this Agreement.\n" +
                    "“You” represent that you are over the age of 13. “Company”” does not knowingly permit any user under 13 to create an account or access the thus created account on the Application.\n" +
                    "License\n" +
                    "Scope of License\n" +
                    "The “Company” grants “You” a revocable, non-exclusive, non-transferable, limited license to download, install and use the Application strictly in accordance with the terms of this Agreement.\n" +
                    "The license that is granted to “You” by the “Company” is solely for your personal, non-commercial purposes strictly in accordance with the terms of this Agreement.\n" +
                    "License Restrictions\n" +
                    "“You” agree not to, and “You” will not permit others to:\n" +
                    "·\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Remove, alter or obscure any proprietary notice (including any notice of copyright or trademark) of the “Company” or its affiliates, partners, suppliers or the licensors of the Application.\n" +
                    "Third-Party Services\n" +
                    "The Application may utilize third-party Apps or services for the proper functioning of the application.\n" +
                    "“You” acknowledge and agree that the “Company” shall not be responsible for any Third-party Services, including their accuracy, completeness, timeliness, validity, copyright compliance, legality, decency, quality or any other aspect thereof. The “Company” does not assume and shall not have any liability or responsibility to “You” or any other person or entity for any Third-party Services.\n" +
                    "“You” must comply with applicable Third parties' Terms of agreement when using the Application. Third-party Services and links thereto are provided solely as a convenience to “You” and “You” access and use them entirely at your own risk and subject to such third parties' Terms and conditions.\n" +
                    "https://play.google.com/intl/en-US_us/about/play-terms/index.html\u2028\u2028Term and Termination\n" +
                    "This Agreement shall remain in effect until terminated by “You” or the “Company”.\n" +
                    "The “Company” may, in its sole discretion, at any time and for any or no reason, suspend or terminate this Agreement with or without prior notice.\n" +
                    "This Agreement will terminate immediately, without prior notice from the “Company”, in the event that you fail to comply with any provision of this Agreement. “You” may also terminate this Agreement by deleting the Application and all copies thereof from your Devices or from your computer.\n" +
                    "Upon termination of this Agreement, “You” shall cease all use of the Application and delete all copies of the Application from your Devices.\n" +
                    "Termination of this Agreement will not limit any of the “Company’s” rights or remedies at law or in equity in case of breach by “You” (during the term of this Agreement) of any of your obligations under the present Agreement.\n" +
                    "Indemnification\n" +
                    "“You” agree to indemnify and hold the “Company” and its parents, subsidiaries, affiliates, officers, employees, agents, partners and licensors (if any) harmless from any claim or demand, including reasonable attorneys' fees, due to or arising out of your: (a) use of the Application; (b) violation of this Agreement or any law or regulation; or (c) violation of any right of a third party.\n" +
                    "No Warranties\n" +
                    "The Application is provided to “You” \"AS IS\" and \"AS AVAILABLE\" and with all faults and defects without warranty of any kind. To the maximum extent permitted under applicable law, the “Company”, on its own behalf and on behalf of its affiliates and its and their respective licensors and service providers, expressly disclaims all warranties, whether express, implied, statutory or otherwise, with respect to the Application, including all implied warranties of merchantability, fitness for a particular purpose, title and non-infringement, and warranties that may arise out of course of dealing, course of performance, usage or trade practice. Without limitation to the foregoing, the “Company” provides no warranty or undertaking, and makes no representation of any kind that the Application will meet your requirements, achieve any intended results, be compatible or work with any other software, applications, systems or services, operate without interruption, meet any performance or reliability standards or be error free or that any errors or defects can or will be corrected.\n" +
                    "Without limiting the foregoing, neither the “Company” nor any of its providers makes any representation or warranty of any kind, express or implied: (i) as to the operation or availability of the Application, or the information, content, and materials or products included thereon; (ii) that the Application will be uninterrupted or error-free; (iii) as to the accuracy, reliability, or currency of any information or content provided through the Application; or (iv) that the Application, its servers, the content, or e-mails sent from or on behalf of the “Company” are free of viruses, scripts, trojans, worms, malware, timebombs or other harmful components.\n" +
                    "Some jurisdictions do not allow the exclusion of certain types of warranties or limitations on applicable statutory rights of a consumer, so some or all of the above exclusions and limitations may not apply to “You”. To the extent any warranty exists under law that cannot be disclaimed, the “Company” shall be solely responsible for such warranty.\n" +
                    "While the Application has been designed to provide users with audio-visual electronic books with the aim of helping with development of reading skills, the Company makes absolutely no claims of any kinds of results. We make NO claims of any improvement in reading skills or comprehension or vocabulary for the users of this Application or for the children for whom the users use the application.\u00a0\u00a0No scientific studies have been done to see if the use of the Application makes any difference to the user’s abilities or skills or capabilities or those of the children for whom the users use the application.\n" +
                    "DISCLAIMER\n" +
                    "You understand that any information and content such as text, graphics, and images found within our App is for general educational, entertainment, and informational purposes only. You understand that such information is not intended nor otherwise implied to be medical advice or a substitute for medical advice, diagnosis, or treatment.\n" +
                    "This App does not guarantee accuracy nor completeness of the information and content on it, and as a result such information does not encompass all conditions, disorders, health-related issues, or respective treatments. You understand that you should always consult your physician or other qualified healthcare provider to determine the appropriateness of this information for your own situation or if you have any questions regarding a medical condition, disorder, treatment plan, or other health-related issues.\n" +
                    "This App and its owners, contributors, and assignees expressly disclaim any and all responsibility for any liability, loss, or risk personal or otherwise, which may be or is incurred as a direct or indirect consequence of the use or application of any of the advice, comments, or information contained on this App. In no event shall we be liable for direct, indirect, consequential, special, exemplary, or other damages related to your use of the information on our App.\n" +
                    "If you think that you may have a medical emergency, call your doctor or 911 immediately. No action or inaction should be taken based solely on the contents of this information. Nor should you ever delay seeking medical advice or treatment due to the information contained on this App.\n" +
                    "This App does not recommend or endorse any specific tests, physicians, products, procedures, opinions, or other information that may be mentioned on this site. Reliance upon the information provided by this App is solely at your own risk. In this regard you agree not to use any information on our App, including but not limited to product descriptions, customer testimonials, etc. for the diagnosis and treatment of any health issue or for the prescription of any medication or treatment.\n" +
                    "This information has not been evaluated or approved by the FDA and is not necessarily based on scientific evidence from any source. These statements have not been evaluated by the Food and Drug Administration (FDA). These products intend to support general wellbeing and do not intend to treat, diagnose, mitigate, prevent, or cure any condition or disease.\n" +
                    "You further acknowledge that all customer testimonials as found on our App are strictly the opinions of their writers and any results achieved are solely individual in nature; your results may vary.\n" +
                    "Limitation of Liability\n" +
                    "Notwithstanding any damages that “You” might incur, the entire liability of the “Company” and any of its suppliers under any provision of this Agreement and your exclusive remedy for all of the foregoing shall be limited to the amount actually paid by “You” for the Application or through the Application.\n" +
                    "To the maximum extent permitted by applicable law, in no event shall the “Company” or its suppliers be liable for any special, incidental, indirect, or consequential damages whatsoever (including, but not limited to, damages for loss of profits, loss of data or other information, for business interruption, for personal injury, loss of privacy arising out of or in any way related to the use of or inability to use the Application, third-party software and/or third-party hardware used with the Application, or otherwise in connection with any provision of this Agreement), even if the “Company” or any supplier has been advised of the possibility of such damages and even if the remedy fails of its essential purpose.\n" +
                    "Some states/jurisdictions do not allow the exclusion or limitation of incidental or consequential damages, so the above limitation or exclusion may not apply to “You”.\n" +
                    "Severability and Waiver\n" +
                    "Severability\n" +
                    "If any provision of this Agreement is held to be unenforceable or invalid, such provision will be changed and interpreted to accomplish the objectives of such provision to the greatest extent possible under applicable law and the remaining provisions will continue in full force and effect.\n" +
                    "Waiver\n" +
                    "Except as provided herein, the failure to exercise a right or to require performance of an obligation under this Agreement shall not effect a party's ability to exercise such right or require such performance at any time thereafter nor shall be the waiver of a breach constitute a waiver of any subsequent breach.\n" +
                    "Product Claims\n" +
                    "The “Company” does not make any warranties concerning the Application.\n" +
                    "United States Legal Compliance\n" +
                    "“You” represent and warrant that (i) “You” are not located in a country that is subject to the United States government embargo, or that has been designated by the United States government as a \"terrorist supporting\" country, and (ii) “You” are not listed on any United States government list of prohibited or restricted parties.\n" +
                    "Changes to this Agreement\n" +
                    "The “Company” reserves the right, at its sole discretion, to modify or replace this Agreement at any time. If a revision is material, we will provide at least 30 days' notice prior to any new terms taking effect. What constitutes a material change will be determined at the sole discretion of the “Company”.\n" +
                    "By continuing to access or use the Application after any revisions become effective, “You” agree to be bound by the revised terms. If “You” do not agree to the new terms, “You” are no longer authorized to use the Application.\n" +
                    "Governing Law\n" +
                    "The laws of Washington State, United States of America, excluding its conflicts of law rules, shall govern this Agreement and your use of the Application. Your use of the Application may also be subject to other local, state, national, or international laws.\n" +
                    "Entire Agreement\n" +
                    "The Agreement constitutes the entire agreement between “You” and the “Company” regarding your use of the Application and supersedes all prior and contemporaneous written or oral agreements between “You” and the “Company”.\n" +
                    "“You” may be subject to additional terms and conditions that apply when “You” use or purchase other “Company’s” services, which the “Company” will provide to “You” at the time of such use or purchase.\n" +
                    "Contact Us\n" +
                    "If you have any questions about this Agreement, you can contact us at:\u00a0support@exampleapps.example\u00a0by email or by postal mail at :\n" +
                    "EXAMPLE APPS LLC , 100 MAIN ST STE 1, ANYTOWN, XX, 00000-0000, UNITED STATES\n" +
                    "\u00a0\n" +
                    "\n");
        }else if(who.equals("privacy2")){
            // Like "terms2", both buttons finish the screen.
            welcome= 1000;
            // Same caption literal as the "privacy" branch. What sets this case apart is the
            // welcome value of 1000 assigned just above.
            tvCaption.setText("Privacy Policy");
            // Its own literal, with the same wording and layout as the "privacy" body. A change to
            // one copy does not carry over to the other. Like every body text here it is fixed at
            // compile time, and nothing in the intent, such as a title, is mixed into it.
            tvText.setText("EXAMPLE APPS LLC\n" +
                    "100 MAIN ST STE 1\n" +
                    "ANYTOWN XX 00000-0000\n" +
                    "support@exampleapps.example\n" +
                    "\u00a0\n" +
                    "Effective Date: 05-17-2021\n" +
                    "\u00a0\n" +
                    "This document governs the privacy notice of our mobile App app, “ACLS STUDY GUIDE”, also referred to as “ACLS STUDY GUIDE” or “app” or “App”.\n" +
                    "\u00a0\n" +
                    "Policy Summary\n" +
                    "In addition to the privacy polices of our app, the following privacy policies and terms from the following companies are also binding on the user.\n" +
                    "We have no control over their policies and the services provided by these companies are utilized in our app.\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Google's Privacy Policy\u00a0or visit https://policies.google.com/privacy\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Google's Family Link Privacy Policy\u00a0or visit https://families.google.com/familylink/privacy/child-policy/\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Google Firebase Privacy and Security\u00a0or visit\u00a0https://firebase.google.com/support/privacy\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0https://privacy.microsoft.com/en-us/privacystatement\n" +
                    "-\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0https://www.google.com/policies/privacy/\n" +
                    "Further Information about Personal Data\n" +
                    "Rights for registered California Users under the age of 18\n" +
                    "California's \"Online Eraser\" law, part of California's Business and Professions Code Sections 22580-22582, requires operators of certain Apps and online services targeting minors to allow registered Users who are under the age of 18 and residents of California to request removal of content they post.\n" +
                    "\u00a0\n" +
                    "CCPA Privacy Rights (Do Not Sell My Personal Information)\n" +
                    "Under the CCPA, among other rights, California consumers have the right to:\n" +
                    "a)\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Request that a business that collects a consumer's personal data disclose the categories and specific pieces of personal data that a business has collected about consumers.\n" +
                    "b)\u00a0\u00a0\u00a0\u00a0\u00a0Request that a business delete any personal data about the consumer that a business has collected.\n" +
                    "c)\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Request that a business that sells a consumer's personal data, not sell the consumer's personal data.\n" +
                    "d)\u00a0\u00a0\u00a0\u00a0\u00a0If you make a request, we have one month to respond to you. If you would like to exercise any of these rights, please contact us.\n" +
                    "\u00a0\n" +
                    "Our privacy notice tells you what personal data (PD) and non-personal data (NPD) we may collect from you, how we collect it, how we protect it, how we may share it, how you can access and change it, and how you can limit our sharing of it. Our privacy notice also explains certain legal rights that you have with respect to your personal data. Any capitalized terms not defined herein will have the same meaning as where they are defined elsewhere on our mobile app.\n" +
                    "\u00a0\n" +
                    "Your Rights\n" +
                    "When using our App and submitting personal data (PD) to us, you may have certain rights under the General Data Protection Regulation (GDPR) and other laws. Depending on the legal basis for processing your PD, you may have some or all of the following rights:\n" +
                    "\u00a0\n" +
                    "The right to be informed\n" +
                    "You have the right to be informed about the personal data we collect from you, and how we process it.\n" +
                    "\u00a0\n" +
                    "The right of access\n" +
                    "You have the right to get confirmation that your personal data is being processed and have the ability to access your personal data.\n" +
                    "\u00a0\n" +
                    "The right to rectification\n" +
                    "\u00a0You have the right to have your personal data corrected if it is inaccurate or incomplete.\n" +
                    "\u00a0\n" +
                    "The right to erasure (right to be forgotten)\n" +
                    "\u00a0You have the right to request the removal or deletion of your personal data if there is no compelling reason for us to continue processing it.\n" +
                    "\u00a0\n" +
                    "The right to restrict processing\n" +
                    "\u00a0You have a right to ‘block’ or restrict the processing of your personal data. When your personal data is restricted, we are permitted to store your data, but not to process it further.\n" +
                    "\u00a0\n" +
                    "The right to data portability\n" +
                    "You have the right to request and get your personal data that you provided to us and use it for your own purposes. We will provide your data to you within 30 days of your request. To request your personal data, please contact us using the information at the top of this privacy notice.\n" +
                    "\u00a0\n" +
                    "The right to object\n" +
                    "\u00a0\n" +
                    "\u00a0You have the right to object to us processing your personal data for the following reasons:\n" +
                    "Processing was based on legitimate interests or the performance of a task in the public interest/exercise of official authority (including profiling);\n" +
                    "Direct marketing (including profiling); and\n" +
                    "Processing for purposes of scientific/historical research and statistics.\n" +
                    "Rights in relation to automated decision-making and profiling.\n" +
                    "Automated individual decision-making and profiling\n" +
                    "You will have the right not to be subject to a decision based solely on automated processing, including profiling, which produces legal effects concerning you or similarly significantly affects you.\n" +
                    "\u00a0\n" +
                    "Filing a Complaint with Authorities\n" +
                    "\u00a0\n" +
                    "You have the right to file a complaint with supervisory authorities if your information has not been processed in compliance with the General Data Protection Regulation. If the supervisory authorities fail to address your complaint properly, you may have the right to a judicial remedy.\n" +
                    "\u00a0\n" +
                    "For details about your rights under the law, visit https://goo.gl/F41vAV\n" +
                    "\u00a0\n" +
                    "Definitions\n" +
                    "‘Non-personal data’ (NPD) is information that is in no way personally identifiable. ‘Personal data’ (PD) means any information relating to an identified or identifiable natural person (‘data subject’); an identifiable natural person is one who can be identified, directly or indirectly, by reference to an identifier such as a name, an identification number, location data, an online identifier or to one or more factors specific to the physical, physiological, genetic, mental, economic, cultural or social identity of that natural person. PD is in many ways the same as Personally Identifiable Information (PII). However, PD is broader in scope and covers more data.\n" +
                    "\u00a0\n" +
                    "A “User” is someone who has registered to download our mobile app and use our Services or buy our products.\n" +
                    "\u00a0\n" +
                    "Topics Covered in Our Privacy Notice\n" +
                    "Information We Collect\n" +
                    "Our Use of Cookies\n" +
                    "How Your Information Is Used\n" +
                    "Retaining and Destroying Your PD\n" +
                    "Updating Your PD\n" +
                    "Revoking Your Consent for Using Your PD\n" +
                    "Protecting the Privacy Rights of Third Parties\n" +
                    "Do Not Track Settings\n" +
                    "Links to Other Apps\n" +
                    "Protecting Children’s Privacy\n" +
                    "Our Email Policy\n" +
                    "Our Security Policy\n" +
                    "\u00a0\n" +
                    "Use of Your Credit Card\n" +
                    "Transferring Personal Data from the European Union\n" +
                    "Changes to Our Privacy Notice\n" +
                    "Information We Collect\n" +
                    "\u00a0\n" +
                    "Generally, you control the amount and type of information that you provide to us when using our mobile app.\n" +
                    "\u00a0\n" +
                    "Our Legal Basis for Collecting and Processing Your Personal Data (PD)\n" +
                    "Our legal basis for collecting and processing your personal data (PD) is based on and the necessity for the performance of a contract or to take steps to enter into a contract.\n" +
                    "\u00a0\n" +
                    "What Happens if you Don’t Give Us Your Personal Data (PD)\n" +
                    "If you do not provide us with enough PD, we may not be able to provide you with all the features of our mobile app.\n" +
                    "\u00a0\n" +
                    "We collect your PD in the following ways:\n" +
                    "Automatic Information\n" +
                    "We may automatically receive information from your browser or mobile device. This information includes the name of the App from which you entered our mobile app, if any, as well as the name of the App you’ll visit when you leave our mobile app. This information also includes your IP address and the proxy server you use to access the Internet, your Internet service provider’s name, your web browser type, the type of mobile device, your operating system, and data about your activity when using our mobile app. We use all this information to analyze trends among our users to help improve our mobile app.\n" +
                    "\u00a0\n" +
                    "At User Registration\n" +
                    "When you register as a user or User, we collect your name, email address, password, country, and other information listed.\n" +
                    "\u00a0\n" +
                    "When Buying Products or Services\n" +
                    "If you buy products or services from us, our payment processor will collect your first and last name, email address, physical address, phone number, and other information listed. We ourselves do not collect payment information. Payment information will be collected by the Payment Processor that handles your payment and you are advised to refer to ther privacy policy and terms and conditions. The information thus collected may be shared by the payment processor with us in order for us to crosscheck the validity of transactions, such shared information will not include credit or debit card information or such secure financial data.\n" +
                    "\u00a0\n" +
                    "In App Forms\n" +
                    "Our mobile app may use in app forms. The information you enter into these in app forms may contain NPD.\n" +
                    "\u00a0\n" +
                    "Collecting Your Location Information\n" +
                    "\u00a0\n" +
                    "When you use our mobile app and services, we do not collect and process information about your actual physical location. However when you are loading and installing or upgrading the app or otherwise interacting with Google Inc web properties such as the Google Play Store, Google may use several technologies to determine your location in order to determine if your geographical location qualifies or disqualifies you to download the App. To discover the full extent of this you are advised to consult the privacy policy of the Google Play Store.\n" +
                    "\u00a0\n" +
                    "Google Ad and Content Network Privacy Notice\n" +
                    "We do not use google ads inside our app.\n" +
                    "\u00a0\n" +
                    "Google Analytics Privacy Notice\n" +
                    "We may use Google Analytics to collect information about the use of our mobile app. Google Analytics collects information from users such as age, gender, interests, demographics, how often they visit our mobile app, what pages they visit, and other information. We use the information we get from Google Analytics to improve our mobile app. Google Analytics collects only the IP address assigned to you on the date you visit our mobile app, not your name or other identifying information. We do not combine the information collected using Google Analytics with PD. Although Google Analytics plants a permanent cookie on your web browser to identify you as a unique user the next time you visit our site, the cookie cannot be used by anyone but Google. You can prevent Google Analytics from using your information by opting out at this link: https://tools.google.com/dlpage/gaoptout\n" +
                    "\u00a0\n" +
                    "How Your Information Is Used\n" +
                    "\u00a0\n" +
                    "We use the information we receive from you to:\n" +
                    "Provide our products and services\n" +
                    "Personalize and customize our content\n" +
                    "Make improvements to our mobile app\n" +
                    "Contact you with updates to our mobile app\n" +
                    "Resolve problems and disputes\n" +
                    "Contact you with marketing and advertising that we believe may be of interest to you\n" +
                    "\u00a0\n" +
                    "Communications and Emails\n" +
                    "When we communicate with you about our mobile app, we will use the email address you provided when you registered as a user. We may also send you emails with promotional information about our mobile app or offers from us or our affiliates unless you have opted out of receiving such information. You can change your contact preferences at any time through your account or by sending us an email with your request to: support@exampleapps.example\n" +
                    "\u00a0\n" +
                    "Sharing Information with Affiliates and Other Third Parties\n" +
                    "We do not sell or rent your PD to third parties for marketing purposes. However, for data aggregation purposes we may use your non-personal data (NPD), which might be sold to other parties at our discretion. Any such data aggregation would not contain any of your PD. We may provide your PD to third-party service providers we hire to provide services to us. These third-party service providers may include but are not limited to: payment processors, web analytics companies, advertising networks, call centers, data management services, help desk providers, accountants, law firms, auditors, shopping cart and email service providers, and shipping companies.\n" +
                    "\u00a0\n" +
                    "Sharing Information with Facebook and Google for Marketing Purposes\n" +
                    "\u00a0We may share your PD with third parties for similar audience marketing purposes. Similar audience marketing is also called lookalike audience marketing. The third parties we share your PD with for this type of marketing include Facebook and/or Google. Using your PD, for similar audience marketing or lookalike audience marketing helps us find new audiences (users and customers) based on similar interests to yours, this helps us improve our marketing services. Your PD is only shared with Facebook and Google for this type of marketing. By using our App and agreeing to our privacy notice, you are giving your consent for your PD to be used for the marketing purposes described within this section.\n" +
                    "\u00a0\n" +
                    "Legally Required Releases of Information\n" +
                    "We may be legally required to disclose your PD if such disclosure is (a) required by subpoena, law, or another legal process; (b) necessary to assist law enforcement officials or government enforcement agencies; (c) necessary to investigate violations of or otherwise enforce our Legal Terms; (d) necessary to protect us from legal action or claims from third parties, including you and/or other users; or (e) necessary to protect the legal rights, personal/real property, or personal safety of our company, users, employees, and affiliates.\n" +
                    "\u00a0\n" +
                    "Disclosures to Successors\n" +
                    "If our business is sold or merges in whole or in part with another business that would become responsible for providing the mobile app to you, we retain the right to transfer your PD to the new business. The new business would retain the right to use your PD according to the terms of this privacy notice as well as to any changes to this privacy notice as instituted by the new business. We also retain the right to transfer your PD if our company files for bankruptcy and some or all of our assets are sold to another individual or business.\n" +
                    "\u00a0\n" +
                    "Retaining and Destroying Your (PD)\n" +
                    "We retain information that we collect from you (including your PD) only for as long as we need it for legal, business, or tax purposes. Your information may be retained in electronic form, paper form, or a combination of both. When your information is no longer needed, we will destroy, delete, or erase it.\n" +
                    "\u00a0\n" +
                    "Updating Your (PD)\n" +
                    "You can update your PD using services found on our mobile app. If no such services exist, you can contact us using the contact information found at the top of this notice and we will help you. However, we may keep your PD as needed to enforce our agreements and to comply with any legal obligations.\n" +
                    "\u00a0\n" +
                    "Revoking Your Consent for Using Your PD\n" +
                    "You have the right to revoke your consent for us to use your PD at any time. Such an opt out will not affect disclosures otherwise permitted by law including but not limited to: (i) disclosures to affiliates and business partners, (ii) disclosures to third-party service providers that provide certain services for our business, such as credit card processing, computer system services, shipping, data management services, (iii) disclosures to third parties as necessary to fulfill your requests, (iv) disclosures to governmental agencies or law enforcement departments, or as otherwise required to be made under applicable law, (v) previously completed disclosures to third parties, or (vi) disclosures to third parties in connection with subsequent contests or promotions you may choose to enter, or third-party offers you may choose to accept. If you want to revoke your consent for us to use your PD, send us an email with your request to: support@exampleapps.example\n" +
                    "\u00a0\n" +
                    "Protecting the Privacy Rights of Third Parties\n" +
                    "If any content that you generate on our mobile app contain information about third parties, you must make sure you have permission to include that information in any communications that you share with others. We are not legally liable for the actions of our users.\n" +
                    "\u00a0\n" +
                    "Do Not Track Settings\n" +
                    "Some web browsers have settings that enable you to request that we do not track your movement within our mobile app. Our mobile app does not obey such settings when transmitted to and detected by our mobile app. You can turn off tracking features and other security settings in your browser by referring to your browser’s user manual.\n" +
                    "\u00a0\n" +
                    "Links to Other Apps\n" +
                    "Our mobile app may contain links to other Apps. These Apps are not under our control and are not subject to our privacy notice. These Apps will likely have their own privacy notices. We have no responsibility for these Apps and we provide links to these Apps solely for your convenience. You acknowledge that your use of and access to these Apps are solely at your risk. It is your responsibility to check the privacy notices of these Apps to see how they treat your PD.\n" +
                    "\u00a0\n" +
                    "Protecting Children’s Privacy\n" +
                    "Even though our mobile app is not designed for use by anyone under the age of 13 , we realize that a child under the age of 13 may attempt to access our mobile app. We do not knowingly collect PD from children under the age of 13. If you are a parent or guardian and believe that your child is using our mobile app, please contact us. Before we remove any information, we may ask for proof of identification to prevent malicious removal of account information. If we discover that a child is accessing our mobile app, we will delete his/her information within a reasonable period of time. You acknowledge that we do not verify the age of our users nor do we have any liability to do so.\n" +
                    "\u00a0\n" +
                    "Our Email Policy\n" +
                    "You can always opt out of receiving further email correspondence from us or our affiliates. We will not sell, rent, or trade your email address to any unaffiliated third party without your permission except in the sale or transfer of our business, or if our company files for bankruptcy.\n" +
                    "\u00a0\n" +
                    "Our Security Policy\n" +
                    "We have built our mobile app using industry-standard security measures and authentication tools to protect the security of your PD. We also maintain technical and physical safeguards to protect your PD. Unfortunately, we cannot guarantee against the loss or misuse of your PD or secure data transmission over the Internet because of its nature. We strongly urge you to protect any password you may have for our mobile app and to not share it with anyone.\n" +
                    "\u00a0\n" +
                    "Use of Your Credit Card\n" +
                    "You may have to provide a credit or debit card to buy products and services from us. We use Google Play, and the third-party billing services they in turn use and have no control over these services. Our App does not in any manner see or read your credit card information. The information you enter goes into the Google Play interface and is processed by Google. However, you understand and agree that we are in no way responsible for any misuse of your credit card number since we have no access to it.\n" +
                    "\u00a0\n" +
                    "Transferring Personal Data from the European Union\n" +
                    "Personal data (PD) that we collect from you may be stored, processed, and transferred between any of the countries in which we operate, specifically the United States. The European Union has not found the United States to have an adequate level of protection of PD under Article 45 of the GDPR. Our company relies on derogations for specific situations as defined in Article 49 of the GDPR. For European Union customers and users, with your consent, your PD may be transferred outside the European Union to the United States. We will use your PD to provide the goods, services, and/or information you request from us to perform a contract with you or to satisfy a legitimate interest of our company in a manner that does not outweigh your freedoms and rights. Wherever we transfer, process or store your PD, we will take reasonable steps to protect it. We will use the information we collect from you in accordance with our privacy notice. By using our mobile app, services, or products, you agree to the transfers of your PD described within this section.\n" +
                    "\u00a0\n" +
                    "Changes to Our Privacy Notice\n" +
                    "We reserve the right to change this privacy notice at any time. If our company decides to change this privacy notice, we will post those changes on this link http://quizapp-policy.example/app/privacy.html so that our users and customers are always aware of what information we collect, use, and disclose. If at any time, we decide to disclose or use your PD in a method different from that specified at the time it was collected, we will provide advance notice by email (sent to the email address on file in your account). Otherwise, we will use and disclose our users’ and customers’ PD in agreement with the privacy notice in effect when the information was collected. In all cases, your continued use of our mobile app, services, and products after any change to this privacy notice will constitute your acceptance of such change.\n" +
                    "\u00a0\n" +
                    "Questions About Our Privacy Notice\n" +
                    "If you have any questions about our privacy notice, please contact us using the information at the top of this privacy notice.\n" +
                    "\n");
        }else{
            // The fallback for any "who" that is not one of the four exact keys, not just for a
            // dedicated answer key. Equal to the threshold, so the check welcome < 3 is false and
            // both handlers finish the screen.
            welcome= 3;
            // Read only in this branch. If the extra is absent, getStringExtra returns null, and a
            // TextView given null text shows an empty caption instead of throwing.
            String title= getIntent().getStringExtra("title");
            // Replaces the caption with the intent's title, so this is the only case whose heading
            // comes from outside the class.
            tvCaption.setText(title);
            // The body text for this case. An absent extra gives null, which the TextView shows as
            // empty.
            String answer= getIntent().getStringExtra("answer");
            // Puts the answer into the same scrolling view that holds the long texts. The movement
            // method is attached later in onCreate, and since it works on the view and not on the
            // text, order does not matter here.
            tvText.setText(answer);
            // setTextSize(float) takes scaled pixels (sp), so 24 follows the user's font-size
            // setting. Only this branch enlarges the text. The four legal texts keep the size set
            // in the layout.
            tvText.setTextSize(24);
            // The audio location is passed through unchanged. This code does not check it, so an
            // absent extra sends null on to playAudio.
            String path= getIntent().getStringExtra("path");
            // Hands the path and the activity's single player to StorageWR, with null as the third
            // argument. It is called before the completion listener is registered on the next
            // statement, and it is the only place in this class where audio is started.
            storageWR.playAudio(path, mMediaPlayer,null);
            // Registered only in this branch, so in the four text cases the player never gets a
            // listener and is simply released in onDestroy. The listener is set on mMediaPlayer
            // itself, so the mp argument and the field refer to the same object.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // Called by MediaPlayer on the main thread when playback reaches the end. It is
                // not called for a stopped or failed playback.
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // reset() returns the player to the Idle state and clears its data source, so
                    // the same object can be prepared again later without creating a new one.
                    // Using the field here is equivalent to using mp, since the listener was
                    // registered on this player.
                    mMediaPlayer.reset();
                }
            });

            // Swaps the button's background drawable in this case only. The accept listener still
            // does the same thing, so only the look changes.
            btnAccept.setBackgroundResource(R.drawable.btn_white);
            // Color.parseColor reads a #RRGGBB string as an opaque colour with full alpha. A
            // malformed string would throw IllegalArgumentException here, during onCreate.
            btnAccept.setTextColor(Color.parseColor("#3584FF"));
            // Relabels the button to match what it does for welcome 3 and above, which is to
            // finish the screen. The other branches keep the layout's original label while the
            // same button opens WelcomeActivity.
            btnAccept.setText("Go Back");
        }
    }
}
