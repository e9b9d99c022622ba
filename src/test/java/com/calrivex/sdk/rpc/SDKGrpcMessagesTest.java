/*
 * Each test starts an in-process gRPC server with a fake SDK service, opens a channel to it and
 * calls one method through a blocking stub. It then checks both the request the service recorded
 * and the reply. The fake service appends every request to received before answering. Its replies
 * use nested messages, repeated fields, enums, a map and 64-bit numbers, so the assertions cover
 * each of these kinds.
 */
package com.calrivex.sdk.rpc;

import static org.junit.Assert.assertEquals;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Messages crossing a channel through SDKGrpc's own method descriptors, in both directions. */
public class SDKGrpcMessagesTest {

    /**
     * JUnit makes a fresh instance for each test method, so index 0 is always that test's only
     * request.
     */
    private final List<Object> received = new ArrayList<>();
    private Server server;
    private ManagedChannel channel;

    private static Feed newsFeed() {
        // Built the same way on every call, so a later newsFeed() is an equal copy to compare the
        // reply against. The url crc needs more than 32 bits, and the two thumbs must keep their
        // order.
        News news = News.newBuilder().setId(7).setTitle("标题").setSource("src").setCategoryId(3)
                .setProviderType(ProviderType.Xigua).setContentHtml("<p>body</p>").setUrlCrc(1L << 40)
                .addThumbs(Image.newBuilder().setUrl("http://a/1.png").build())
                .addThumbs(Image.newBuilder().setUrl("http://a/2.png").build())
                .setPublishAt(1700000000).build();
        return Feed.newBuilder().setType(ContentType.CNews).setNews(news).setCoin(20).build();
    }

    @Before
    public void startServer() throws Exception {
        // A unique name per test keeps each test's server and channel apart.
        String name = InProcessServerBuilder.generateName();
        server = InProcessServerBuilder.forName(name).directExecutor().addService(new SDKGrpc.SDKImplBase() {
            @Override
            public void getFeed(GeneralRequest request, StreamObserver<FeedListReply> observer) {
                received.add(request);
                // The reply echoes the request's last id plus one: Long.MAX_VALUE - 1 comes back
                // as Long.MAX_VALUE.
                observer.onNext(FeedListReply.newBuilder().addFeeds(newsFeed())
                        .addFeeds(Feed.newBuilder().setType(ContentType.CAd).setAd(Ad.newBuilder().setId(2)
                                .setStyle(AdStyle.SmallImage).build()).build())
                        .setLastId(request.getLastId() + 1).build());
                observer.onCompleted();
            }

            @Override
            public void updateUser(User request, StreamObserver<User> observer) {
                received.add(request);
                // Returns the request itself, so the client should get back a message equal to
                // what it sent.
                observer.onNext(request);
                observer.onCompleted();
            }

            @Override
            public void config(ConfigRequest request, StreamObserver<ConfigReply> observer) {
                received.add(request);
                // This ad sits inside another ad's backups list.
                Ad backup = Ad.newBuilder().setId(5).setName("backup").setContentUrl("http://img").build();
                observer.onNext(ConfigReply.newBuilder().putKvs("login", "1").putKvs("qqshare", "0")
                        .addNewsCategories(Category.newBuilder().setId(1).setName("推荐").setType(ContentType.CNews).build())
                        .addAds(Ad.newBuilder().setId(4).setPageType(AdPageType.NewsDetail).setType(AdType.Banner)
                                .addBackups(backup).build())
                        .setUpgradeUrl("http://apk").setNeedUpgrade(true).build());
                observer.onCompleted();
            }
        }).build().start();
        // Direct executors run calls and callbacks on the threads that trigger them rather than on
        // a pool.
        channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    }

    @After
    public void stopServer() {
        // Both are shut down after each test so nothing outlives it.
        channel.shutdownNow();
        server.shutdownNow();
    }

    @Test
    public void feedsWithNestedMessagesRepeatedFieldsAndLongIdsArriveWhole() {
        GeneralRequest request = GeneralRequest.newBuilder().setContentType(ContentType.CVideo)
                .setCategoryId(9).setLastId(Long.MAX_VALUE - 1).setCount(10).build();

        FeedListReply reply = SDKGrpc.newBlockingStub(channel).getFeed(request);

        // The request equals what the service recorded, compared field by field through protobuf
        // equality.
        assertEquals(request, received.get(0));
        assertEquals(ContentType.CVideo, ((GeneralRequest) received.get(0)).getContentType());
        assertEquals(Long.MAX_VALUE, reply.getLastId());
        assertEquals(2, reply.getFeedsCount());
        assertEquals(newsFeed(), reply.getFeeds(0));
        assertEquals("http://a/2.png", reply.getFeeds(0).getNews().getThumbs(1).getUrl());
        assertEquals(1L << 40, reply.getFeeds(0).getNews().getUrlCrc());
        // Checks the numeric value that arrives for the style set to SmallImage.
        assertEquals(2, reply.getFeeds(1).getAd().getStyleValue());
    }

    @Test
    public void userWithEnumsAndStringsArrivesWholeBothWays() {
        User user = User.newBuilder().setId(12).setNickname("小明").setToken("t-1").setLevel(Level.SuperVIP)
                .setGender(GenderType.Female).setBalance(-5).setInviteCode(123456).setDisabled(true).build();

        User back = SDKGrpc.newBlockingStub(channel).updateUser(user);

        assertEquals(user, received.get(0));
        assertEquals(user, back);
        assertEquals(Level.SuperVIP, back.getLevel());
        // A negative balance survives the round trip.
        assertEquals(-5, back.getBalance());
    }

    @Test
    public void configMapAndAdBackupChainArriveWhole() {
        ConfigReply reply = SDKGrpc.newBlockingStub(channel).config(ConfigRequest.newBuilder().setVersionCode(3).build());

        assertEquals(3, ((ConfigRequest) received.get(0)).getVersionCode());
        assertEquals("1", reply.getKvsMap().get("login"));
        // Exactly the two keys the service put in, with nothing added.
        assertEquals(2, reply.getKvsMap().size());
        assertEquals("推荐", reply.getNewsCategories(0).getName());
        assertEquals(AdPageType.NewsDetail, reply.getAds(0).getPageType());
        assertEquals("backup", reply.getAds(0).getBackups(0).getName());
        assertEquals(true, reply.getNeedUpgrade());
    }
}
