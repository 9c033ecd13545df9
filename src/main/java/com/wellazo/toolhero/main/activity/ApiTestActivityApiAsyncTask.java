/*
 * Runs a fixed series of remote service calls on a worker thread and collects each result as
 * labelled text, which then replaces the activity's txt view. The calls go in a set order, from
 * phone guess and report through the market listings to recovery lists, reports and replies, and
 * the later recovery calls reuse the first recovery's md5. No call is wrapped in try/catch, so an
 * exception from any service ends the task before onPostExecute and the placeholder text stays.
 */
package com.wellazo.toolhero.main.activity;

import android.os.AsyncTask;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.KeyValueStore;
import cn.valnolix.tools.api.MarketService;
import cn.valnolix.tools.api.MobileGuessService;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.model.UserInfo;
import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;
import cn.valnolix.tools.protos.ToolsProtos.ApkTypes;
import cn.valnolix.tools.protos.ToolsProtos.Recovery;
import cn.valnolix.tools.protos.ToolsProtos.RecoveryReplys;
import cn.valnolix.tools.protos.ToolsProtos.Recoverys;
import cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond;

/**
 * 调用其他接口的异步任务类
 */
class ApiTestActivityApiAsyncTask extends AsyncTask<String, Void, String> {
    /**
     * Held for the task's whole run; onPreExecute and onPostExecute write to its txt view on the
     * UI thread.
     */
    private ApiTestActivity activity;

    ApiTestActivityApiAsyncTask(final ApiTestActivity view) {
        activity = view;
    }

    @Override
    protected void onPreExecute() {
        //显示API调用状态到视图上
        activity.txt.setText("Interface calls..");
    }

    /**
     * 依次调用各个接口API，并汇总返回结果
     *
     * @param params 无参数
     * @return 各接口调用结果的文本
     */
    @Override
    protected String doInBackground(final String... params) {
        final StringBuilder sb = new StringBuilder();
        // AsyncTask runs doInBackground on a worker thread, so these calls run in sequence off the
        // UI thread. Each section is appended in call order, so the output reads in the same
        // order.
        final MobileGuessService mgs = DefaultServiceProvider.getInstance(activity).getMobileGuessService();
        // Its getters are used below without a null check, so this call must return an object.
        YdssNewGuessMobileRespond brandAndModle = mgs.getGuessMobile();
        sb.append("GuessMobile API").append("\n");
        sb.append("Mobile phone brands:").append(brandAndModle.getBrandName()).append("\n");
        sb.append("Phone model:").append(brandAndModle.getModelName()).append("\n");
        sb.append("Ydss Fid:").append(brandAndModle.getFid()).append("\n");
        sb.append("URL:").append(brandAndModle.getForumUrl()).append("\n");
        sb.append("ICON:").append(brandAndModle.getForumIconUrl()).append("\n");

        //提交手机信息
        if (mgs.reportMobile(0)) {
            // The report result only picks which line is written; the run goes on either way.
            sb.append("Phone message has been successfully submitted").append("\n");
        } else {
            sb.append("Failure to submit information phone").append("\n");
        }

        //判断是否为MTK手机
        boolean isMtk = DefaultServiceProvider.getInstance(activity).getFileManager().isMtkPhone();
        // This header follows the report line, so the report outcome appears under the GuessMobile
        // section.
        sb.append("Mobile API").append("\n");
        if (isMtk) {
            sb.append("This phone is MTK phone").append("\n");
        } else {
            sb.append("This phone is not MTK phone").append("\n");
        }

        //获取游戏和软件的类别列表
        final MarketService marketService = DefaultServiceProvider.getInstance(activity).getMarketService();
        // Both lists are fetched before anything is appended; each is written through the protobuf
        // message's toString, which gives its text format.
        ApkTypes gameTypes = marketService.getAllGameTypes();
        ApkTypes softTypes = marketService.getAllSoftTypes();
        sb.append("Game Category").append("\n");
        sb.append(gameTypes).append("\n");
        sb.append("Software Category").append("\n");
        sb.append(softTypes).append("\n");

        //获取全部游戏、新游、收藏
        ApkInfos allGames = marketService.getAllGames(0, 0);
        // Each list query passes 0 and 0, and only the entry count of each result is printed, not
        // the entries.
        ApkInfos allNewGames = marketService.getAllNewGames(0, 0);
        ApkInfos enjoyGames = marketService.getEnjoyGames(0, 0);
        sb.append("Apks API").append("\n");
        sb.append("All Games").append("\n");
        sb.append(allGames.getApkInfoCount()).append("\n");
        sb.append("New game").append("\n");
        sb.append(allNewGames.getApkInfoCount()).append("\n");
        sb.append("Favorite Games").append("\n");
        sb.append(enjoyGames.getApkInfoCount()).append("\n");

        //获取全部软件、全部新软件、收藏
        ApkInfos allSofts = marketService.getAllSofts(0, 0);
        ApkInfos allNewSofts = marketService.getAllNewSofts(0, 0);
        ApkInfos enjoySofts = marketService.getEnjoySofts(0, 0);
        // The same header is written again, so the output has two Apks API sections, games first
        // and then software.
        sb.append("Apks API").append("\n");
        sb.append("All software").append("\n");
        sb.append(allSofts.getApkInfoCount()).append("\n");
        sb.append("New Software").append("\n");
        sb.append(allNewSofts.getApkInfoCount()).append("\n");
        sb.append("Like software").append("\n");
        sb.append(enjoySofts.getApkInfoCount()).append("\n");

        //获取Recovery相关接口API
        final RecoveryService rs = DefaultServiceProvider.getInstance(activity).getRecoveryService();
        // The query arguments are fixed, so every run asks for the same list.
        Recoverys rr = rs.getRecoveryList("Huawei", 1);
        sb.append("Recovery API").append("\n");
        // TOTAL is the reply's total field and the next line is the number of entries actually
        // returned; they are separate fields.
        sb.append("TOTAL:").append(rr.getTotal()).append("\n");
        sb.append(rr.getRecoveryCount()).append("\n");
        // Index 0 is only read when the list has at least one entry. The protobuf getter throws
        // IndexOutOfBoundsException on an empty repeated field.
        if (rr.getRecoveryCount() > 0) {
            sb.append(rr.getRecovery(0)).append("\n");

            //回复一些消息
            Recovery rec = rr.getRecovery(0);
            // The current key read here selects the UserInfo entry whose id and name are sent with
            // the reports.
            KeyValueStore storep = DefaultServiceProvider.getInstance(activity).getKeyValueStore();
            String token = storep.getCurrentKey();
            UserInfo info = DefaultServiceProvider.getInstance(activity).getKeyValueStore()
                    .getEntry(token);
            // Reports are sent only when the store holds an entry for the current key. Without
            // one, the reply list is still fetched.
            if (info != null) {
                // Two reports go out, with the texts ending ":0" and ":1".
                for (int i = 0; i < 2; i++) {
                    // The first recovery's md5 identifies it both here and in the reply query; the
                    // report results are ignored.
                    rs.reportRecovery(info.getUserId(), info.getUserName(), rec.getMd5(),
                            "This software is pretty good:" + i);
                }
            }

            //获取消息回复列表
            RecoveryReplys replys = rs.getRecoveryReplies(rec.getMd5(), 0);
            sb.append("RecoveryReply").append("\n");
            sb.append("TOTAL:").append(replys.getTotal()).append("\n");
            // Only the first reply is printed, and only when the list is not empty.
            if (replys.getRecoveryReplyCount() > 0) {
                sb.append(replys.getRecoveryReply(0)).append("\n");
            }
        }
        // The assembled text is handed to onPostExecute on the UI thread.
        return sb.toString();

    }

    /**
     * Runs on the UI thread, so touching the view is allowed here.
     */
    @Override
    protected void onPostExecute(final String result) {
        // Replaces the placeholder set in onPreExecute.
        activity.txt.setText(result);
    }
}
