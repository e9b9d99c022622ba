/*
 * Stand-in for the app's backend, the gRPC service "rpc.SDK" (SDKGrpc), which can't be had: a small
 * working server on 127.0.0.1 with its data in memory, seeded from seed.json beside this file. Each
 * reply is computed from the request, the calling user (the "token" header) and the state. Beside
 * it, on a free port of its own, a small HTTP server serves the seed's pictures (its /img/ paths)
 * as one plain placeholder picture.
 */
package backend;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdType;
import com.calrivex.sdk.rpc.BoolReply;
import com.calrivex.sdk.rpc.BroadcastListReply;
import com.calrivex.sdk.rpc.BroadcastRequest;
import com.calrivex.sdk.rpc.CashOrderRequest;
import com.calrivex.sdk.rpc.Comment;
import com.calrivex.sdk.rpc.ConfigReply;
import com.calrivex.sdk.rpc.ConfigRequest;
import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.EmptyRequest;
import com.calrivex.sdk.rpc.Feed;
import com.calrivex.sdk.rpc.FeedListReply;
import com.calrivex.sdk.rpc.GeneralRequest;
import com.calrivex.sdk.rpc.GrantReply;
import com.calrivex.sdk.rpc.InviteRequest;
import com.calrivex.sdk.rpc.LoginRequest;
import com.calrivex.sdk.rpc.News;
import com.calrivex.sdk.rpc.PrenticeListReply;
import com.calrivex.sdk.rpc.ReportAdRequest;
import com.calrivex.sdk.rpc.ReportPvRequest;
import com.calrivex.sdk.rpc.SDKGrpc;
import com.calrivex.sdk.rpc.SearchRequest;
import com.calrivex.sdk.rpc.ShareUrlReplay;
import com.calrivex.sdk.rpc.SmsRequest;
import com.calrivex.sdk.rpc.Task;
import com.calrivex.sdk.rpc.TaskListReply;
import com.calrivex.sdk.rpc.TaskReply;
import com.calrivex.sdk.rpc.TaskRequest;
import com.calrivex.sdk.rpc.Transaction;
import com.calrivex.sdk.rpc.User;
import com.calrivex.sdk.rpc.Video;
import com.calrivex.sdk.rpc.WithdrawItem;
import com.calrivex.sdk.rpc.WithdrawItemReply;
import com.calrivex.sdk.rpc.WithdrawRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

public class StubBackend extends SDKGrpc.SDKImplBase {

    private static final Context.Key<String> TOKEN = Context.key("token");
    private static final Metadata.Key<String> TOKEN_HEADER = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
    private static final int CASH = 2;

    /** The data file: its keys are the messages' field names without the trailing underscore. */
    static final class Seed {
        ConfigReply config;
        List<Feed> feeds;
        List<Task> tasks;
        List<WithdrawItem> withdrawItems;
        List<User> users;
        List<String> broadcasts;
        List<Comment> comments;
    }

    private final Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Set<String> grants = new HashSet<>();
    private final Map<String, Integer> taskCounts = new HashMap<>();
    private final Map<Integer, List<Feed>> favorites = new HashMap<>();
    private final Map<Integer, List<Transaction>> gold = new HashMap<>();
    private final Map<Integer, List<Transaction>> cash = new HashMap<>();
    private final Map<Integer, List<Transaction>> cashOrders = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Set<String> diggs = new HashSet<>();
    private final List<String> broadcasts;
    private final Random random = new Random();
    private long lastId;
    private Server server;
    private final HttpServer images;

    public StubBackend() {
        Gson gson = new GsonBuilder().setFieldNamingStrategy(f -> f.getName().replaceAll("_$", "")).create();
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            byte[] picture = StubBackend.class.getResourceAsStream("placeholder.png").readAllBytes();
            images.createContext("/img/", exchange -> {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, picture.length);
                exchange.getResponseBody().write(picture);
                exchange.close();
            });
            String base = "http://127.0.0.1:" + images.getAddress().getPort();
            seed = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"/img/", "\"" + base + "/img/"), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (User user : seed.users) {
            store(user.toBuilder().setId(users.size() + 1).setInviteCode(100001 + users.size()).build());
        }
        broadcasts = new ArrayList<>(seed.broadcasts);
        comments.addAll(seed.comments);
        lastId = comments.size();
    }

    /** Serves on 127.0.0.1 at the given port (0 picks a free one); returns the port. */
    public synchronized int start(int port) throws IOException {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(ServerInterceptors.intercept(this, new io.grpc.ServerInterceptor() {
                    @Override
                    public <Q, R> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, R> call, Metadata headers,
                                                                            io.grpc.ServerCallHandler<Q, R> next) {
                        return Contexts.interceptCall(Context.current().withValue(TOKEN, headers.get(TOKEN_HEADER)), call, headers, next);
                    }
                })).build().start();
        images.start();
        return server.getPort();
    }

    public synchronized void stop() {
        server.shutdownNow();
        images.stop(0);
    }

    /** The coins of the user who logged in with that open_id. */
    public synchronized int coinsOf(String openId) {
        return user(openId).getCoin();
    }

    /** The balance (hundredths of a yuan) of the user with that open_id. */
    public synchronized int balanceOf(String openId) {
        return user(openId).getBalance();
    }

    private User user(String openId) {
        return users.values().stream().filter(u -> u.getOpenId().equals(openId)).findFirst().orElse(User.getDefaultInstance());
    }

    /** The code last sent to a phone number: what the user would read in the SMS. */
    public synchronized String sentCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = new StubBackend();
        int port = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("rpc.SDK stub listening on 127.0.0.1:" + port);
        backend.server.awaitTermination();
    }

    // ---- helpers ----

    private interface Call<T> {
        T run();
    }

    /** Runs one call under the lock and answers it, or fails it with the status it threw. */
    private synchronized <T> void answer(StreamObserver<T> observer, Call<T> call) {
        T reply;
        try {
            reply = call.run();
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        }
        observer.onNext(reply);
        observer.onCompleted();
    }

    private static StatusRuntimeException fail(Status status, String why) {
        return status.withDescription(why).asRuntimeException();
    }

    private User me() {
        User me = meOrNull();
        if (me == null) {
            throw fail(Status.UNKNOWN, "用户未登录");
        }
        return me;
    }

    private User meOrNull() {
        Integer id = TOKEN.get() == null ? null : tokens.get(TOKEN.get());
        return id == null ? null : users.get(id);
    }

    private User store(User user) {
        users.put(user.getId(), user);
        return user;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static <T> List<T> list(Map<Integer, List<T>> map, int userId) {
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** One page, newest (highest key) first, of the items whose key is below lastId (0: from the top); an empty page keeps lastId. */
    private static <T> FeedListReply page(List<T> items, ToLongFunction<T> key, long lastId, int count, Function<T, Feed> feed) {
        List<T> sorted = items.stream().filter(t -> lastId == 0 || key.applyAsLong(t) < lastId)
                .sorted(Comparator.comparingLong(key).reversed()).limit(count > 0 ? count : 20).collect(Collectors.toList());
        FeedListReply.Builder reply = FeedListReply.newBuilder();
        for (T t : sorted) {
            reply.addFeeds(feed.apply(t));
        }
        return reply.setLastId(sorted.isEmpty() ? lastId : key.applyAsLong(sorted.get(sorted.size() - 1))).build();
    }

    private static long id(Feed feed) {
        return feed.getType() == ContentType.CNews ? feed.getNews().getId() : feed.getVideo().getId();
    }

    private static int category(Feed feed) {
        return feed.getType() == ContentType.CNews ? feed.getNews().getCategoryId() : feed.getVideo().getCategoryId();
    }

    private List<Feed> feeds(int type) {
        return seed.feeds.stream().filter(f -> f.getTypeValue() == type).collect(Collectors.toList());
    }

    private Feed feed(int type, long id) {
        return seed.feeds.stream().filter(f -> f.getTypeValue() == type && id(f) == id).findFirst()
                .orElseThrow(() -> fail(Status.NOT_FOUND, "内容不存在"));
    }

    private Task task(long id) {
        return seed.tasks.stream().filter(t -> t.getId() == id).findFirst().orElseThrow(() -> fail(Status.NOT_FOUND, "任务不存在"));
    }

    private String countKey(User user, long taskId) {
        return user.getId() + ":" + taskId + ":" + LocalDate.now();
    }

    /** A task with the user's finished count for today. */
    private Task withCounts(Task task, User user) {
        int done = user == null ? 0 : taskCounts.getOrDefault(countKey(user, task.getId()), 0);
        int daily = Math.max(task.getDailyCount(), 1);
        return task.toBuilder().setDailyFinishedCount(done).setFinished(done >= daily).build();
    }

    private Transaction record(Map<Integer, List<Transaction>> book, User user, int amount, String desc) {
        Transaction transaction = Transaction.newBuilder().setId(++lastId).setAmount(amount).setDesc(desc).setCreatedAt(now()).build();
        list(book, user.getId()).add(transaction);
        return transaction;
    }

    // ---- config, users ----

    @Override
    public void config(ConfigRequest request, StreamObserver<ConfigReply> observer) {
        answer(observer, () -> seed.config);
    }

    @Override
    public void login(LoginRequest request, StreamObserver<User> observer) {
        answer(observer, () -> {
            if (request.getOpenId().isEmpty()) {
                throw fail(Status.INVALID_ARGUMENT, "缺少open_id");
            }
            User user = users.values().stream().filter(u -> u.getOpenId().equals(request.getOpenId())).findFirst().orElse(null);
            if (user == null) {
                int id = users.size() + 1;
                user = User.newBuilder().setId(id).setOpenId(request.getOpenId()).setNickname("用户" + id)
                        .setInviteCode(100000 + id).setChannel(request.getChannel()).setCreatedAt(now()).build();
            }
            tokens.values().remove(user.getId());
            String token = UUID.randomUUID().toString();
            tokens.put(token, user.getId());
            return store(user.toBuilder().setToken(token).setUpdatedAt(now()).build());
        });
    }

    @Override
    public void getCurrentUser(EmptyRequest request, StreamObserver<User> observer) {
        answer(observer, this::me);
    }

    @Override
    public void sendSmsCode(SmsRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> {
            if (!request.getMobile().matches("1\\d{10}")) {
                throw fail(Status.INVALID_ARGUMENT, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(request.getMobile(), code);
            System.out.println("SMS to " + request.getMobile() + ": 验证码 " + code);
            return EmptyReply.getDefaultInstance();
        });
    }

    @Override
    public void updateUser(User request, StreamObserver<User> observer) {
        answer(observer, () -> {
            User.Builder user = me().toBuilder();
            if (!request.getMobile().isEmpty()) {
                if (!request.getSmsCode().equals(smsCodes.get(request.getMobile()))) {
                    throw fail(Status.INVALID_ARGUMENT, "验证码错误");
                }
                smsCodes.remove(request.getMobile());
                user.setMobile(request.getMobile());
            }
            if (!request.getRealname().isEmpty()) {
                user.setRealname(request.getRealname());
            }
            if (!request.getAlipay().isEmpty()) {
                user.setAlipay(request.getAlipay());
            }
            return store(user.setUpdatedAt(now()).build());
        });
    }

    @Override
    public void fillInvite(InviteRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> {
            User me = me();
            if (me.getParentId() != 0) {
                throw fail(Status.FAILED_PRECONDITION, "已经填写过邀请码");
            }
            User parent = users.values().stream().filter(u -> String.valueOf(u.getInviteCode()).equals(request.getInviteCode()))
                    .findFirst().orElse(null);
            if (parent == null || parent.getId() == me.getId()) {
                throw fail(Status.INVALID_ARGUMENT, "邀请码无效");
            }
            store(me.toBuilder().setParentId(parent.getId()).setParentParentId(parent.getParentId()).build());
            store(parent.toBuilder().setSonCount(parent.getSonCount() + 1).build());
            User grand = users.get(parent.getParentId());
            if (grand != null) {
                store(grand.toBuilder().setSonSonCount(grand.getSonSonCount() + 1).build());
            }
            return EmptyReply.getDefaultInstance();
        });
    }

    @Override
    public void getPrentice(EmptyRequest request, StreamObserver<PrenticeListReply> observer) {
        answer(observer, () -> {
            int me = me().getId();
            return PrenticeListReply.newBuilder()
                    .addAllPrentices(users.values().stream().filter(u -> u.getParentId() == me).collect(Collectors.toList())).build();
        });
    }

    // ---- content ----

    @Override
    public void getFeed(GeneralRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> withAd(page(feeds(request.getContentTypeValue()).stream()
                .filter(f -> request.getCategoryId() == 0 || category(f) == request.getCategoryId()).collect(Collectors.toList()),
                StubBackend::id, request.getLastId(), request.getCount(), f -> f),
                request.getContentType() == ContentType.CVideo ? AdPageType.VideoList : AdPageType.NewsList));
    }

    @Override
    public void getRecommend(GeneralRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> withAd(page(feeds(request.getContentTypeValue()).stream()
                .filter(f -> category(f) == request.getCategoryId() && id(f) != request.getContentId()).collect(Collectors.toList()),
                StubBackend::id, request.getLastId(), request.getCount(), f -> f),
                request.getContentType() == ContentType.CVideo ? AdPageType.VideoDetail : AdPageType.NewsDetail));
    }

    /** The page's configured feed ad, as the third item of a page that has more than two. */
    private FeedListReply withAd(FeedListReply reply, AdPageType page) {
        Ad ad = seed.config.getAdsList().stream()
                .filter(a -> a.getPageType() == page && a.getType() == AdType.FeedAd).findFirst().orElse(null);
        if (ad == null || reply.getFeedsCount() < 3) {
            return reply;
        }
        List<Feed> feeds = new ArrayList<>(reply.getFeedsList());
        feeds.add(2, Feed.newBuilder().setType(ContentType.CAd).setAd(ad).build());
        return FeedListReply.newBuilder().addAllFeeds(feeds).setLastId(reply.getLastId()).build();
    }

    @Override
    public void search(SearchRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> {
            if (request.getKeyword().trim().isEmpty()) {
                throw fail(Status.INVALID_ARGUMENT, "请输入关键词");
            }
            return page(feeds(ContentType.CNews.getNumber()).stream()
                    .filter(f -> f.getNews().getTitle().contains(request.getKeyword().trim())).collect(Collectors.toList()),
                    StubBackend::id, request.getLastId(), request.getCount(), f -> f);
        });
    }

    @Override
    public void getNews(GeneralRequest request, StreamObserver<News> observer) {
        answer(observer, () -> feed(ContentType.CNews.getNumber(), request.getContentId()).getNews());
    }

    @Override
    public void getVideo(GeneralRequest request, StreamObserver<Video> observer) {
        answer(observer, () -> feed(ContentType.CVideo.getNumber(), request.getContentId()).getVideo());
    }

    @Override
    public void getShareUrl(GeneralRequest request, StreamObserver<ShareUrlReplay> observer) {
        answer(observer, () -> {
            Feed feed = feed(request.getContentTypeValue(), request.getContentId());
            User me = meOrNull();
            String base = seed.config.getKvsMap().getOrDefault("shareurl", "");
            return ShareUrlReplay.newBuilder().setUrl(base + "?type=" + feed.getTypeValue() + "&id=" + id(feed)
                    + (me == null ? "" : "&invite=" + me.getInviteCode())).build();
        });
    }

    // ---- rewards ----

    @Override
    public void grant(GeneralRequest request, StreamObserver<GrantReply> observer) {
        answer(observer, () -> {
            User me = me();
            int type = request.getContentTypeValue();
            int coin;
            String desc;
            if (type == ContentType.CTask.getNumber()) {
                Task task = task(request.getContentId());
                String key = countKey(me, task.getId());
                int done = taskCounts.getOrDefault(key, 0);
                if (done >= Math.max(task.getDailyCount(), 1)) {
                    return GrantReply.getDefaultInstance();
                }
                taskCounts.put(key, done + 1);
                coin = task.getCoin();
                desc = task.getTitle();
            } else {
                Feed feed = feed(type, request.getContentId());
                if (!grants.add(me.getId() + ":" + type + ":" + request.getContentId())) {
                    return GrantReply.getDefaultInstance();
                }
                coin = feed.getCoin();
                desc = type == ContentType.CNews.getNumber() ? "阅读奖励" : "视频奖励";
            }
            User.Builder user = me.toBuilder().setCoin(me.getCoin() + coin);
            if (type == ContentType.CNews.getNumber()) {
                user.setDailyNewsCoin(me.getDailyNewsCoin() + coin);
            } else if (type == ContentType.CVideo.getNumber()) {
                user.setDailyVideoCoin(me.getDailyVideoCoin() + coin);
            } else {
                user.setDailyTaskCoin(me.getDailyTaskCoin() + coin);
            }
            store(user.build());
            record(gold, me, coin, desc);
            return GrantReply.newBuilder().setCoin(coin).build();
        });
    }

    @Override
    public void isGranted(GeneralRequest request, StreamObserver<BoolReply> observer) {
        answer(observer, () -> {
            User me = me();
            boolean granted = request.getContentTypeValue() == ContentType.CTask.getNumber()
                    ? withCounts(task(request.getContentId()), me).getFinished()
                    : grants.contains(me.getId() + ":" + request.getContentTypeValue() + ":" + request.getContentId());
            return BoolReply.newBuilder().setIsTrue(granted).build();
        });
    }

    @Override
    public void getTask(EmptyRequest request, StreamObserver<TaskReply> observer) {
        answer(observer, () -> {
            User me = meOrNull();
            return TaskReply.newBuilder().addAllRewardTasks(seed.tasks.stream().map(t -> withCounts(t, me)).collect(Collectors.toList())).build();
        });
    }

    @Override
    public void getTaskByType(TaskRequest request, StreamObserver<TaskListReply> observer) {
        answer(observer, () -> {
            User me = meOrNull();
            return TaskListReply.newBuilder().addAllTasks(seed.tasks.stream().filter(t -> t.getTypeValue() == request.getTypeValue())
                    .map(t -> withCounts(t, me)).collect(Collectors.toList())).build();
        });
    }

    @Override
    public void getTransaction(GeneralRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> page(list(request.getType() == CASH ? cash : gold, me().getId()), Transaction::getId,
                request.getLastId(), request.getCount(), t -> Feed.newBuilder().setTransaction(t).build()));
    }

    // ---- favorites ----

    @Override
    public void setFavorite(GeneralRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> {
            Feed feed = feed(request.getContentTypeValue(), request.getContentId());
            List<Feed> mine = list(favorites, me().getId());
            mine.remove(feed);
            mine.add(feed);
            return EmptyReply.getDefaultInstance();
        });
    }

    @Override
    public void deleteFavorite(GeneralRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> {
            list(favorites, me().getId()).removeIf(f -> f.getTypeValue() == request.getContentTypeValue() && id(f) == request.getContentId());
            return EmptyReply.getDefaultInstance();
        });
    }

    @Override
    public void isFavorite(GeneralRequest request, StreamObserver<BoolReply> observer) {
        answer(observer, () -> BoolReply.newBuilder().setIsTrue(list(favorites, me().getId()).stream()
                .anyMatch(f -> f.getTypeValue() == request.getContentTypeValue() && id(f) == request.getContentId())).build());
    }

    @Override
    public void getFavorite(GeneralRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> {
            List<Feed> mine = list(favorites, me().getId());
            List<Feed> ofType = mine.stream().filter(f -> f.getTypeValue() == request.getContentTypeValue()).collect(Collectors.toList());
            // The key is the position in the favorites, so the last favorited comes first.
            return page(ofType, f -> mine.indexOf(f) + 1, request.getLastId(), request.getCount(), f -> f);
        });
    }

    // ---- wallet ----

    @Override
    public void getWithdrawItem(EmptyRequest request, StreamObserver<WithdrawItemReply> observer) {
        answer(observer, () -> WithdrawItemReply.newBuilder().addAllItems(seed.withdrawItems).build());
    }

    @Override
    public void withdraw(WithdrawRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> {
            User me = me();
            int amount = request.getAmount();
            if (seed.withdrawItems.stream().noneMatch(i -> i.getAmount() == amount)) {
                throw fail(Status.INVALID_ARGUMENT, "提现金额不可选");
            }
            if (amount > me.getBalance()) {
                throw fail(Status.FAILED_PRECONDITION, "余额不足");
            }
            if (request.getAlipay().isEmpty() || request.getRealname().isEmpty()) {
                throw fail(Status.INVALID_ARGUMENT, "请填写收款账号和真实姓名");
            }
            store(me.toBuilder().setBalance(me.getBalance() - amount).setWithdraw(me.getWithdraw() + amount)
                    .setAlipay(request.getAlipay()).setRealname(request.getRealname()).build());
            String yuan = String.format("%.2f元", amount / 100.0);
            record(cashOrders, me, amount, "提现" + yuan + "（" + request.getPayType() + "）");
            record(cash, me, -amount, "提现");
            broadcasts.add(me.getNickname() + "成功提现" + yuan);
            return EmptyReply.getDefaultInstance();
        });
    }

    @Override
    public void getCashOrder(CashOrderRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> page(list(cashOrders, me().getId()), Transaction::getId, request.getLastId(), request.getCount(),
                t -> Feed.newBuilder().setTransaction(t).build()));
    }

    @Override
    public void getBroadcast(BroadcastRequest request, StreamObserver<BroadcastListReply> observer) {
        answer(observer, () -> {
            int count = request.getCount() > 0 ? request.getCount() : broadcasts.size();
            List<String> newest = new ArrayList<>(broadcasts.subList(Math.max(0, broadcasts.size() - count), broadcasts.size()));
            java.util.Collections.reverse(newest);
            return BroadcastListReply.newBuilder().addAllBroadcasts(newest).build();
        });
    }

    // ---- comments ----

    @Override
    public void getComment(GeneralRequest request, StreamObserver<FeedListReply> observer) {
        answer(observer, () -> page(comments.stream().filter(c -> c.getContentTypeValue() == request.getContentTypeValue()
                        && c.getContentId() == request.getContentId()).collect(Collectors.toList()),
                Comment::getId, request.getLastId(), request.getCount(),
                c -> Feed.newBuilder().setType(ContentType.CComment).setComment(c).build()));
    }

    @Override
    public void addComment(Comment request, StreamObserver<Comment> observer) {
        answer(observer, () -> {
            User me = me();
            if (request.getContent().trim().isEmpty()) {
                throw fail(Status.INVALID_ARGUMENT, "评论不能为空");
            }
            feed(request.getContentTypeValue(), request.getContentId());
            Comment comment = request.toBuilder().setId(++lastId).setUserId(me.getId()).setNickname(me.getNickname())
                    .setAvatar(me.getAvatar()).setDiggCount(0).setCreatedAt(now()).build();
            comments.add(comment);
            return comment;
        });
    }

    @Override
    public void diggComment(GeneralRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> {
            User me = me();
            int index = -1;
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getId() == request.getContentId()) {
                    index = i;
                }
            }
            if (index < 0) {
                throw fail(Status.NOT_FOUND, "评论不存在");
            }
            if (!diggs.add(me.getId() + ":" + request.getContentId())) {
                throw fail(Status.ALREADY_EXISTS, "已经点过赞了");
            }
            Comment comment = comments.get(index);
            comments.set(index, comment.toBuilder().setDiggCount(comment.getDiggCount() + 1).build());
            return EmptyReply.getDefaultInstance();
        });
    }

    // ---- reports ----

    @Override
    public void reportPv(ReportPvRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> report("pv " + request.getContentTypeValue() + ":" + request.getContentId()));
    }

    @Override
    public void reportAd(ReportAdRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> report("ad " + request.getAdId() + " event " + request.getEvent()));
    }

    @Override
    public void reportCheat(GeneralRequest request, StreamObserver<EmptyReply> observer) {
        answer(observer, () -> report("cheat " + request.getType() + " by " + (meOrNull() == null ? 0 : meOrNull().getId())));
    }

    private EmptyReply report(String what) {
        System.out.println("report: " + what);
        return EmptyReply.getDefaultInstance();
    }
}
